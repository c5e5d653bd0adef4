/*
 * Stateless string helpers for masking text, spelling a decimal amount in Chinese financial
 * uppercase numerals, and inserting digit-group commas. Each method works only on its argument and
 * shares no state, so the methods can be called in any order.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.replace
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.utsArrayOf

open class Format() {
    /**
     * Keeps the first and last characters and stars the rest, so "abcd" becomes "a**d" and "ab"
     * becomes "a*". Text shorter than two characters is returned unchanged.
     */
    public open fun encryptText(text: String): String {
        var result = text;
        if (text.length === 2) {
            result = text[0] + "*";
        } else if (text.length > 2) {
            val new_mid = "*".repeat(text.length - 2);
            val new_sp = text[0] + new_mid;
            result = new_sp + text[text.length - 1];
        }
        return result;
    }

    /**
     * Returns "" for empty input or for amounts of 1e15 and above, and returns "零元" when the value
     * parses to zero.
     */
    public open fun upperMoney(money: String): String {
        if (money == "") {
            return "";
        }
        val cnNums = utsArrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖");
        val cnIntRadice = utsArrayOf("", "拾", "佰", "仟");
        val cnIntUnits = utsArrayOf("", "万", "亿", "兆");
        val cnDecUnits = utsArrayOf("角", "分", "毫", "厘");
        val maxMoney = 1000000000000000.0; // 999,999,999,999,999
        if (parseFloat(money) >= maxMoney) {
            return "";
        }
        if (numberEquals(parseFloat(money), 0)) {
            return cnNums[0] + "元";
        }
        var integerNum = "";
        var decimalNum = "";
        if (money.indexOf(".") === -1) {
            integerNum = money;
            decimalNum = "";
        } else {
            val res = money.split(".");
            integerNum = res[0];
            // Only the first four fractional digits are kept, one for each of the four decimal
            // units.
            decimalNum = res[1].substring(0, 4);
        }
        var chineseStr = "";
        if (parseInt(integerNum, 10) > 0) {
            var zeroCount = 0;
            val intLen = integerNum.length;
            // p is the digit's place counted from the right, q is its four-digit group and m is
            // its place inside that group. A run of zeros emits a single 零 before the next
            // non-zero digit, and a group unit is added at m == 0 unless four zeros have been
            // counted. For "10005" this gives 壹, then 万, then three zeros, then 零伍, ending as
            // 壹万零伍元.
            for (i in 0 until intLen) {
                val n = integerNum.substring(i, i + 1);
                val p = intLen - i - 1;
                val q = p / 4;
                val m = p % 4;
                if (n == "0") {
                    zeroCount++;
                } else {
                    if (zeroCount > 0) {
                        chineseStr += cnNums[0];
                    }
                    zeroCount = 0;
                    chineseStr += cnNums[parseInt(n)] + cnIntRadice[m];
                }
                if (m == 0 && zeroCount < 4) {
                    chineseStr += cnIntUnits[q];
                }
            }
            chineseStr += "元";
        }
        if (decimalNum != "") {
            val decLen = decimalNum.length;
            // Zero decimal digits are skipped. For "0.05" the integer part is zero, so the result
            // is only 伍分.
            for (i in 0 until decLen) {
                var n = decimalNum.substring(i, i + 1);
                if (n != "0") {
                    chineseStr += cnNums[parseInt(n)] + cnDecUnits[i];
                }
            }
        }
        if (chineseStr == "") {
            chineseStr += cnNums[0] + "元";
        } else if (decimalNum == "") {
            chineseStr = chineseStr + "";
        }
        return chineseStr;
    }

    /**
     * wfz switches the grouping from three digits to four, so "1234567" becomes "1,234,567" or
     * "123,4567". Only the part before the first dot is grouped, and later segments are rejoined
     * unchanged. Any thrown error is logged and the input is returned as is.
     */
    public open fun fmtMoney(money: String, wfz: Boolean = false): String {
        try {
            if (wfz) {
                if (money.indexOf(".") === -1) {
                    return money.replace(UTSRegExp("(\\d)(?=(?:\\d{4})+$)", "g"), "$1,");
                } else {
                    val arr = money.split(".");
                    var res = arr[0].replace(UTSRegExp("(\\d)(?=(?:\\d{4})+$)", "g"), "$1,");
                    for (i in 1 until arr.length.toInt()) {
                        res = res + "." + arr[i];
                    }
                    return res;
                }
            } else {
                if (money.indexOf(".") === -1) {
                    return money.replace(UTSRegExp("(\\d)(?=(?:\\d{3})+$)", "g"), "$1,");
                } else {
                    val arr = money.split(".");
                    var res = arr[0].replace(UTSRegExp("(\\d)(?=(?:\\d{3})+$)", "g"), "$1,");
                    for (i in 1 until arr.length.toInt()) {
                        res = res + "." + arr[i];
                    }
                    return res;
                }
            }
        } catch (e: Throwable) {
            console.log(e);
            return money;
        }
    }
}
