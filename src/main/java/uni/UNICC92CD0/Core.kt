/*
 * Holds one eagerly created instance of each helper.
 */
package uni.UNICC92CD0

open class Core {
	var Store :Store = Store();
	var Http :Http = Http();
	var Router :Router = Router();
	var Locale :Locale = Locale();
	var Color :Color = Color();
	var Date :Dates = Dates();
	var Fmt :Format = Format();
	var Objs :Objs = Objs();
	var Random :Random = Random();
	var Verify :Verify = Verify();
	var Encrypt :Encrypt = Encrypt();
	/**
	 * Receives this Core before Toolkit and Conf are initialized, since properties initialize in
	 * declaration order.
	 */
	var Util :Util = Util(this);
	var Toolkit :Toolkit = Toolkit();
	var Conf :Conf = Conf();
}
