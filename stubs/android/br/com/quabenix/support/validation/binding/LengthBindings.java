// Stand-in for the data-binding validator library (br.com.quabenix.support.validation): the
// binding adapters that the generated *BindingImpl classes call to put length rules on a field.
// A null errorMessage gives the default message. autoDismiss: every caller passes false, so an
// error stays until the next Validator.validate().
package br.com.quabenix.support.validation.binding;

import android.widget.TextView;

import br.com.quabenix.support.validation.Validator;

public class LengthBindings {
    public static void bindingEmpty(TextView view, boolean empty, String errorMessage, boolean autoDismiss) {
        if (!empty) return;
        String message = errorMessage != null ? errorMessage : "This field is required";
        Validator.addRule(view, "empty", text -> text.trim().isEmpty() ? message : null);
    }

    public static void bindingMinLength(TextView view, int minLength, String errorMessage, boolean autoDismiss) {
        String message = errorMessage != null ? errorMessage : "Must have at least " + minLength + " characters";
        Validator.addRule(view, "minLength", text -> text.length() < minLength ? message : null);
    }

    public static void bindingMaxLength(TextView view, int maxLength, String errorMessage, boolean autoDismiss) {
        String message = errorMessage != null ? errorMessage : "Must have at most " + maxLength + " characters";
        Validator.addRule(view, "maxLength", text -> text.length() > maxLength ? message : null);
    }
}
