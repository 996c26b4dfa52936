package life.mux.app.reflection.app_measurement

import android.content.Context
import java.lang.reflect.Method

class MockAppMeasurementClass {

    // Reflection Libraries
    // TODO: What if the class is obfuscated under a different class name ?
    private val ANALYTIC_CLASS = "com.google.android.gms.measurement.AppMeasurement"
    // TODO: What if the class is obfuscated under a different getInstance method name ?
    private val GET_INSTANCE_METHOD = "getInstance"
    // TODO: What if the class is obfuscated under a different setMeasurementEnabled method name ?
    private val SET_MEASUREMENT_ENABLED_METHOD = "setMeasurementEnabled"

    private var setMeasurementEnabledMethod: Method? = null
    private var measurementInstance: Any? = null

    fun getClass(context: Context): Class<*>? {
        var appAnalyticClass: Class<*>? = null
        try {
            // Any lookup failure, such as the class not being on the classpath, is printed and
            // yields null rather than being thrown.
            appAnalyticClass = context.classLoader.loadClass(ANALYTIC_CLASS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return appAnalyticClass
    }

    fun getInstance(context: Context, instanceClass: Class<*>): Any? {
        var methodInvocationResult: Any? = null
        try {
            val m = instanceClass.getDeclaredMethod(GET_INSTANCE_METHOD, Context::class.java)
            // The static method gets the class as its receiver, which reflection ignores. Failures
            // return null.
            methodInvocationResult = m.invoke(instanceClass, context)
            measurementInstance = methodInvocationResult
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return methodInvocationResult
    }

    fun getSetMeasurementEnabledMethod(instanceClass: Class<*>): Method? {
        var m: Method? = null
        try {
            // Looks up the overload that takes a single boolean. If no such declared method
            // exists, null is returned.
            m = instanceClass.getDeclaredMethod(SET_MEASUREMENT_ENABLED_METHOD, Boolean::class.java)
            setMeasurementEnabledMethod = m
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return m
    }

    fun disableAppMeasurement() {
        try {
            // While the property is null this does nothing. The method is invoked on the
            // instance obtained by getInstance, with false as its argument.
            setMeasurementEnabledMethod?.invoke(measurementInstance, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
