package com.yl.helan.interf;

/**
 * Callback that hands a single untyped result back to its caller.
 */
public interface ICallbackResult {
	public void OnBackResult(Object result);
}
