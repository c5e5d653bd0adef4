/*
 * Validates a password against one of four regex rules picked by the "passwordStrength" value in
 * default4, and returns a JSON object holding pass and errMsg. When no strength is configured,
 * every password passes.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp

// Checks the password against the rule of the configured "passwordStrength" level
private val checkPassword: (password: String) -> UTSJSONObject = fun (password: String): UTSJSONObject {
    val res = object : UTSJSONObject() {
        var pass: Boolean = true;
        var errMsg: Nothing? = null;
    };
    val strength = default4.getString("passwordStrength");
    // A missing strength means no rule applies, so the default result with pass true is returned.
    if (strength === null) {
        return res;
    }
    val passwordRules = object : UTSJSONObject() {
        var `super` = object : UTSJSONObject() {
            var rule: String = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[~!@#$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/])[0-9a-zA-Z~!@#$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/]{8,16}\$";
            var errMsg: String = "密码必须包含大小写字母、数字和特殊符号，长度范围：8-16位之间";
        };
        var strong = object : UTSJSONObject() {
            var rule: String = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/])[0-9a-zA-Z~!@#$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/]{8,16}\$";
            var errMsg: String = "密码必须包含字母、数字和特殊符号，长度范围：8-16位之间";
        };
        var medium = object : UTSJSONObject() {
            var rule: String = "^(?![0-9]+$)(?![a-zA-Z]+$)(?![~!@#$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/]+$)[0-9a-zA-Z~!@#$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/]{8,16}\$";
            var errMsg: String = "密码必须为字母、数字和特殊符号任意两种的组合，长度范围：8-16位之间";
        };
        var weak = object : UTSJSONObject() {
            var rule: String = "^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z~!@#$%^&_\\-+=`|\\(){}\\[\\]:;\"'<>,.?/]{6,16}\$";
            var errMsg: String = "密码必须包含字母和数字，长度范围：6-16位之间";
        };
    };
    // The dotted key reaches into the nested rule object: for example, "medium" reads medium.rule.
    // The strength must be super, strong, medium or weak for this cast to succeed.
    val rule = passwordRules.getString("$strength.rule") as String;
    val errMsg = passwordRules.getString("$strength.errMsg");
    // The regex test result overwrites pass. For example, weak allows 6 to 16 characters, while
    // the other levels require 8 to 16.
    res["pass"] = UTSRegExp(rule).test(password);
    res["errMsg"] = errMsg;
    return res;
}
