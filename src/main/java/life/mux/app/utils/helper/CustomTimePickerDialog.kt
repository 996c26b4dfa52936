package life.mux.app.utils.helper

import android.app.TimePickerDialog
import android.content.Context

/**
 * The platform time picker dialog, built from a context that may be null (a fragment's activity).
 */
class CustomTimePickerDialog(context: Context?, listener: OnTimeSetListener, hourOfDay: Int, minute: Int, is24HourView: Boolean) :
    TimePickerDialog(context, listener, hourOfDay, minute, is24HourView)
