/*
 * Generic callback contract reporting either a result of type T or a failure.
 */
package com.brinovio.projectcosmos.mvp.base.callback

interface ICallbackListener<T> {
	fun onSuccess(data: T)
	fun onFailure(t: Throwable)
}
