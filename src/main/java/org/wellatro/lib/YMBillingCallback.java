/*
 * Callbacks for the init outcome and for each chargepoint's payment success, cancel or failure,
 * with failures carrying a code.
 */
package org.wellatro.lib;

public interface YMBillingCallback
{
	void onInitSuccess(String extra);

	void onInitFail(String extra, int code);

	void onSuccess(String chargepoint);

	void onCancel(String chargepoint);

	void onFail(String chargepoint, int code);
}
