// Stand-in for the data-binding validator library (br.com.quabenix.support.validation): checks the
// rules that LengthBindings and TypeBindings attached to the views of a binding. validate() walks
// the binding's views, shows the first failing rule's message as the error of each failing field
// (on its TextInputLayout when it has one), clears it on fields that pass, and says whether all
// passed.
package br.com.quabenix.support.validation;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class Validator {
    /** A rule on a field's text: its error message, or null when the text passes. */
    public interface Rule {
        String check(String text);
    }

    private static final Map<TextView, Map<String, Rule>> RULES = new WeakHashMap<>();

    /** Attaches a rule to a view; a later rule of the same kind replaces it (bindings run again). */
    public static void addRule(TextView view, String kind, Rule rule) {
        Map<String, Rule> rules = RULES.get(view);
        if (rules == null) RULES.put(view, rules = new LinkedHashMap<>());
        rules.put(kind, rule);
    }

    private final ViewDataBinding mBinding;

    public Validator(ViewDataBinding binding) {
        mBinding = binding;
    }

    public boolean validate() {
        return validate(mBinding.getRoot());
    }

    private static boolean validate(View view) {
        boolean valid = true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) valid &= validate(group.getChildAt(i));
        }
        Map<String, Rule> rules = view instanceof TextView ? RULES.get(view) : null;
        if (rules == null) return valid;
        String error = null;
        for (Rule rule : rules.values()) {
            error = rule.check(((TextView) view).getText().toString());
            if (error != null) break;
        }
        showError((TextView) view, error);
        return valid && error == null;
    }

    private static void showError(TextView view, String error) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                ((TextInputLayout) parent).setError(error);
                return;
            }
        }
        view.setError(error);
    }
}
