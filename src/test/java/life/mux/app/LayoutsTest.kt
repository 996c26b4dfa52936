/*
 * Inflates every layout file under src/main/res/layout in a themed AppCompatActivity and collects
 * one failure line for each layout that cannot inflate or whose data binding leaves a view field
 * null. Each file name is mapped to its R.layout id by reflection. A layout counts as a
 * data-binding layout when its root tag starts with "layout/". Its generated binding classes are
 * then searched up to ViewDataBinding for final view fields. All failures are gathered before a
 * single assertion, so one run reports every broken layout.
 */
package life.mux.app

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/** Every layout of src/main/res inflates; a data-binding layout's tags, ids and view types fit its binding class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndFillsItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), so views that read AppTheme attributes can resolve
        // them.
        controller.get().setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(controller.create().get())
        // The path is relative to the test's working directory; list() returns null when the
        // folder is missing, and the !! then fails the test.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val failures = names.mapNotNull { name ->
            try {
                val id = R.layout::class.java.getField(name).getInt(null)
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                // When DataBindingUtil returns no binding, the layout is inflated plainly so its
                // root tag can still show whether a binding was expected.
                val tagged = (binding?.root ?: inflater.inflate(id, null, false)).tag?.toString()?.startsWith("layout/") == true
                when {
                    tagged && binding == null -> "$name: no binding"
                    binding == null -> null
                    else -> {
                        // Walks the binding class and its superclasses, stopping at
                        // ViewDataBinding, and keeps the final instance fields of a View or nested
                        // binding type that are still null.
                        val nulls = generateSequence<Class<*>>(binding.javaClass) { it.superclass }
                            .takeWhile { it != ViewDataBinding::class.java }.flatMap { it.declaredFields.asSequence() }
                            .filter { Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) &&
                                (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) }
                            .filter { it.isAccessible = true; it.get(binding) == null }.map { it.name }.toList()
                        try {
                            // Running pending bindings and draining the main looper makes the
                            // binding adapters execute, so their exceptions surface here.
                            binding.executePendingBindings()
                            shadowOf(Looper.getMainLooper()).idle()
                        } catch (e: NullPointerException) {
                            // A Kotlin binding adapter refusing a variable the screen sets before the first bind.
                            if (e.message?.startsWith("Parameter specified as non-null is null") != true) throw e
                        }
                        nulls.takeIf { it.isNotEmpty() }?.let { "$name: null ${it.joinToString()}" }
                    }
                }
            } catch (e: Throwable) {
                "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // The message begins with counts, for example "2 of 80 layouts:", followed by one line per
        // failure.
        assertTrue(failures.joinToString("\n", "${failures.size} of ${names.size} layouts:\n"), failures.isEmpty())
    }
}
