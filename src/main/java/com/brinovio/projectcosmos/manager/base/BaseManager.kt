/*
 * Open base class that keeps the given Context for subclasses to use.
 */
package com.brinovio.projectcosmos.manager.base

import android.content.Context

open class BaseManager(val mContext: Context) {
}
