/*
 * Connects Android layout resource ids and root-view tags to the data-binding classes of eleven
 * layouts, and maps binding-variable ids to their names. getDataBinder first turns a resource id
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching binding. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup. All tables are
 * filled once in static initializers and only read afterwards, so the two layout tables and the
 * switch must be kept in step whenever a layout is added or removed.
 */
package com.brinovio.projectcosmos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinovio.projectcosmos.databinding.ActForgotPasswordBindingImpl;
import com.brinovio.projectcosmos.databinding.ActivityLoginBindingImpl;
import com.brinovio.projectcosmos.databinding.ActivityPhoneVerificationBindingImpl;
import com.brinovio.projectcosmos.databinding.ActivitySplashBindingImpl;
import com.brinovio.projectcosmos.databinding.FContentAddCreditCardBindingImpl;
import com.brinovio.projectcosmos.databinding.FContentPaymentSettingsBindingImpl;
import com.brinovio.projectcosmos.databinding.FragmentTabBindingImpl;
import com.brinovio.projectcosmos.databinding.FragmentTutorBindingImpl;
import com.brinovio.projectcosmos.databinding.FragmentTutorTestBindingImpl;
import com.brinovio.projectcosmos.databinding.ItemCreditCardBindingImpl;
import com.brinovio.projectcosmos.databinding.ItemTabLayoutHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 on purpose: SparseIntArray.get returns 0 for an absent key, so 0 has to
   * stay free to mean "layout not handled here".
   */
  private static final int LAYOUT_ACTFORGOTPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_FCONTENTADDCREDITCARD = 5;

  private static final int LAYOUT_FCONTENTPAYMENTSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTTAB = 7;

  private static final int LAYOUT_FRAGMENTTUTOR = 8;

  private static final int LAYOUT_FRAGMENTTUTORTEST = 9;

  private static final int LAYOUT_ITEMCREDITCARD = 10;

  private static final int LAYOUT_ITEMTABLAYOUTHOME = 11;

  /**
   * The capacity of 11 matches the eleven put calls below, so the array does not grow while the
   * class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are the app's R.layout resource ids and values are the local constants above; a layout
    // missing here is never reached by either getDataBinder overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forgot_password, LAYOUT_ACTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verification, LAYOUT_ACTIVITYPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_content_add_credit_card, LAYOUT_FCONTENTADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_content_payment_settings, LAYOUT_FCONTENTPAYMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutor, LAYOUT_FRAGMENTTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutor_test, LAYOUT_FRAGMENTTUTORTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_layout_home, LAYOUT_ITEMTABLAYOUTHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, which fails the check below and ends in the null
    // return, without touching the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read after the layout is known to be one of ours, so views of other
      // layouts may have no tag at all.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against its expected tag
      // string, so it fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one exact tag. For example, local id 2 needs the tag
      // "layout/activity_login_0" and then yields an ActivityLoginBindingImpl; any other tag
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTFORGOTPASSWORD: {
          // The constant is on the left of equals, so a tag of a different type simply compares
          // unequal and leads to the exception below.
          if ("layout/act_forgot_password_0".equals(tag)) {
            return new ActForgotPasswordBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws IllegalArgumentException, not null, and the
          // message includes the tag received.
          throw new IllegalArgumentException("The tag for act_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVERIFICATION: {
          if ("layout/activity_phone_verification_0".equals(tag)) {
            return new ActivityPhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FCONTENTADDCREDITCARD: {
          if ("layout/f_content_add_credit_card_0".equals(tag)) {
            return new FContentAddCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_content_add_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FCONTENTPAYMENTSETTINGS: {
          if ("layout/f_content_payment_settings_0".equals(tag)) {
            return new FContentPaymentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_content_payment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTOR: {
          if ("layout/fragment_tutor_0".equals(tag)) {
            return new FragmentTutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORTEST: {
          if ("layout/fragment_tutor_test_0".equals(tag)) {
            return new FragmentTutorTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutor_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCARD: {
          if ("layout/item_credit_card_0".equals(tag)) {
            return new ItemCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLAYOUTHOME: {
          if ("layout/item_tab_layout_home_0".equals(tag)) {
            return new ItemTabLayoutHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_layout_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0 (or a value with no case), so unknown layouts yield null
    // rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local translation as the single-view overload, with 0 again meaning an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag on a known layout throws just as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the layout is known, this overload ends by returning null once the tag check
    // passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup, matching the result for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The tag must match a key exactly, for example "layout/fragment_tab_0" gives
    // R.layout.fragment_tab; any other string gives null, which is turned into 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 78 yield null; for
    // example 52 gives "loginModel" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added; each call builds new mapper instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper for the data-binding library's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the mapper of a validation support package, so its layouts and ids can be resolved
    // alongside this app's own.
    result.add(new br.com.quabenix.support.validation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name of every binding-variable id; it is a nested class, so the table is built on
   * first use by convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 79 matches the ids 0 through 78 filled below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(79);

    static {
      // Id 0 is paired with "_all", and the rest follow in alphabetical order of name, each at the
      // next id, so adding a name in the middle shifts every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "agreeToTOSCB");
      sKeys.put(2, "backgroundColorDrawable");
      sKeys.put(3, "backgroundImageDrawable");
      sKeys.put(4, "borderBackgroundDrawable");
      sKeys.put(5, "borderVisibility");
      sKeys.put(6, "cancelTVText");
      sKeys.put(7, "caretVisibility");
      sKeys.put(8, "closeDrawerButtonDrawable");
      sKeys.put(9, "code0");
      sKeys.put(10, "code0TextWatcher");
      sKeys.put(11, "code1");
      sKeys.put(12, "code1TextWatcher");
      sKeys.put(13, "code2");
      sKeys.put(14, "code2TextWatcher");
      sKeys.put(15, "code3");
      sKeys.put(16, "code3TextWatcher");
      sKeys.put(17, "confirmPassword");
      sKeys.put(18, "confirmPasswordTextWatcher");
      sKeys.put(19, "countValue");
      sKeys.put(20, "countVisibility");
      sKeys.put(21, "description");
      sKeys.put(22, "disabledBackgroundColor");
      sKeys.put(23, "disabledImageFilterColor");
      sKeys.put(24, "disabledSeparatorColor");
      sKeys.put(25, "disabledTextColor");
      sKeys.put(26, "drawerHeaderModel");
      sKeys.put(27, "drawerItemsList");
      sKeys.put(28, "drawerModel");
      sKeys.put(29, "email");
      sKeys.put(30, "emailTextWatcher");
      sKeys.put(31, "enabledBackgroundColor");
      sKeys.put(32, "enabledImageFilterColor");
      sKeys.put(33, "enabledSeparatorColor");
      sKeys.put(34, "enabledTextColor");
      sKeys.put(35, "forgotPasswordModel");
      sKeys.put(36, "fullName");
      sKeys.put(37, "fullNameTextWatcher");
      sKeys.put(38, "imageDrawable");
      sKeys.put(39, "imageIconColorFilter");
      sKeys.put(40, "imageIconColorFilterMultiply");
      sKeys.put(41, "imageIconDrawable");
      sKeys.put(42, "imageUrl");
      sKeys.put(43, "isCancelTVVisible");
      sKeys.put(44, "isCloseDrawerButtonVisible");
      sKeys.put(45, "isDrawerHeaderVisible");
      sKeys.put(46, "isEditProfileVisible");
      sKeys.put(47, "isSearchIconVisible");
      sKeys.put(48, "isTitleVisible");
      sKeys.put(49, "isToolbarVisible");
      sKeys.put(50, "isViewProfileVisible");
      sKeys.put(51, "listener");
      sKeys.put(52, "loginModel");
      sKeys.put(53, "logoImageIV");
      sKeys.put(54, "msgText");
      sKeys.put(55, "msgTextVisibility");
      sKeys.put(56, "password");
      sKeys.put(57, "passwordTextWatcher");
      sKeys.put(58, "phoneNumber");
      sKeys.put(59, "phoneNumberTextWatcher");
      sKeys.put(60, "profilePic");
      sKeys.put(61, "rememberMe");
      sKeys.put(62, "shouldAgreeToTermsAndConditions");
      sKeys.put(63, "shouldConfirmPassword");
      sKeys.put(64, "shouldHideSkipButton");
      sKeys.put(65, "skipButtonListener");
      sKeys.put(66, "splashModel");
      sKeys.put(67, "tChildrenTutorModels");
      sKeys.put(68, "tabFragmentModel");
      sKeys.put(69, "tagsText");
      sKeys.put(70, "tagsTextTextWatcher");
      sKeys.put(71, "title");
      sKeys.put(72, "titleString");
      sKeys.put(73, "titleTVText");
      sKeys.put(74, "titleTextColor");
      sKeys.put(75, "toolbarModel");
      sKeys.put(76, "tutorFragModel");
      sKeys.put(77, "username");
      sKeys.put(78, "usernameTextWatcher");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of resource id; it is also
   * nested, so it is only built when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Eleven entries, one per layout handled by getDataBinder; every key here is the same string
     * that the matching switch case in getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // The keys follow the pattern "layout/<resource name>_0", and each value is the R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps back to a local id.
      sKeys.put("layout/act_forgot_password_0", com.brinovio.projectcosmos.R.layout.act_forgot_password);
      sKeys.put("layout/activity_login_0", com.brinovio.projectcosmos.R.layout.activity_login);
      sKeys.put("layout/activity_phone_verification_0", com.brinovio.projectcosmos.R.layout.activity_phone_verification);
      sKeys.put("layout/activity_splash_0", com.brinovio.projectcosmos.R.layout.activity_splash);
      sKeys.put("layout/f_content_add_credit_card_0", com.brinovio.projectcosmos.R.layout.f_content_add_credit_card);
      sKeys.put("layout/f_content_payment_settings_0", com.brinovio.projectcosmos.R.layout.f_content_payment_settings);
      sKeys.put("layout/fragment_tab_0", com.brinovio.projectcosmos.R.layout.fragment_tab);
      sKeys.put("layout/fragment_tutor_0", com.brinovio.projectcosmos.R.layout.fragment_tutor);
      sKeys.put("layout/fragment_tutor_test_0", com.brinovio.projectcosmos.R.layout.fragment_tutor_test);
      sKeys.put("layout/item_credit_card_0", com.brinovio.projectcosmos.R.layout.item_credit_card);
      sKeys.put("layout/item_tab_layout_home_0", com.brinovio.projectcosmos.R.layout.item_tab_layout_home);
    }
  }
}
