// Stand-in for the data-binding validator library (br.com.quabenix.support.validation): the
// binding adapter that the generated *BindingImpl classes call to put a type rule on a field.
// The one type the callers use is "email". A null errorMessage gives the default message.
// autoDismiss: every caller passes false, so an error stays until the next Validator.validate().
package br.com.quabenix.support.validation.binding;

import android.util.Patterns;
import android.widget.TextView;

import br.com.quabenix.support.validation.Validator;

public class TypeBindings {
    public static void bindingTypeValidation(TextView view, String type, String errorMessage, boolean autoDismiss) {
        // Any type other than "email" adds no rule here, unlike the library, which also validates
        // other types.
        if (!"email".equals(type)) return;
        String message = errorMessage != null ? errorMessage : "Invalid email";
        Validator.addRule(view, "type", text -> Patterns.EMAIL_ADDRESS.matcher(text).matches() ? null : message);
    }
}
