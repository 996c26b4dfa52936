/*
 * Gives each data binding variable used by the app's layouts a fixed int id; views pass these ids
 * to binding.setVariable to hand a layout its model or listener, as SettingsFragment does with ids
 * its subclass supplies. The ids run in character order of the names, uppercase before lowercase,
 * which is why tChildrenTutorModels sits before tabFragmentModel.
 */
package life.mux.app;

/**
 * A data binding holder class.
 */
public class BR {
  /**
   * Id 0 names no single variable; passed to notifyPropertyChanged, it tells every binding
   * expression to refresh.
   */
  public static final int _all = 0;

  /**
   * Because the ids follow name order, adding a variable shifts the numbers after it, so code must
   * use these names and never store the numbers.
   */
  public static final int agreeToTOSCB = 1;

  public static final int backgroundColorDrawable = 2;

  public static final int backgroundImageDrawable = 3;

  public static final int borderBackgroundDrawable = 4;

  public static final int borderVisibility = 5;

  public static final int cancelTVText = 6;

  public static final int caretVisibility = 7;

  public static final int closeDrawerButtonDrawable = 8;

  /**
   * code0 to code3 each come with a TextWatcher id, so each of the four code fields has its value
   * and its watcher bound separately.
   */
  public static final int code0 = 9;

  public static final int code0TextWatcher = 10;

  public static final int code1 = 11;

  public static final int code1TextWatcher = 12;

  public static final int code2 = 13;

  public static final int code2TextWatcher = 14;

  public static final int code3 = 15;

  public static final int code3TextWatcher = 16;

  public static final int confirmPassword = 17;

  public static final int confirmPasswordTextWatcher = 18;

  public static final int countValue = 19;

  public static final int countVisibility = 20;

  public static final int description = 21;

  public static final int disabledBackgroundColor = 22;

  public static final int disabledImageFilterColor = 23;

  public static final int disabledSeparatorColor = 24;

  public static final int disabledTextColor = 25;

  public static final int doneBtnClickListener = 26;

  public static final int drawerHeaderModel = 27;

  public static final int drawerItemsList = 28;

  public static final int drawerModel = 29;

  /**
   * Value and watcher pairs such as email and emailTextWatcher follow one pattern: one id for the
   * text and one for the TextWatcher that observes edits to it.
   */
  public static final int email = 30;

  public static final int emailTextWatcher = 31;

  public static final int enabledBackgroundColor = 32;

  public static final int enabledImageFilterColor = 33;

  public static final int enabledSeparatorColor = 34;

  public static final int enabledTextColor = 35;

  public static final int forgotPassBtnClickListener = 36;

  public static final int forgotPasswordModel = 37;

  public static final int fullName = 38;

  public static final int fullNameTextWatcher = 39;

  public static final int imageDrawable = 40;

  public static final int imageIconColorFilter = 41;

  public static final int imageIconColorFilterMultiply = 42;

  public static final int imageIconDrawable = 43;

  public static final int imageUrl = 44;

  public static final int isCancelTVVisible = 45;

  public static final int isCloseDrawerButtonVisible = 46;

  public static final int isDrawerHeaderVisible = 47;

  public static final int isEditProfileVisible = 48;

  public static final int isSearchIconVisible = 49;

  public static final int isTitleVisible = 50;

  public static final int isToolbarVisible = 51;

  public static final int isViewProfileVisible = 52;

  /**
   * A binding whose layout lacks a given variable returns false from setVariable and ignores the
   * value, so a wrong id fails silently.
   */
  public static final int listener = 53;

  public static final int loginBtnClickListener = 54;

  public static final int loginFBBtnClickListener = 55;

  public static final int loginGMAILBtnClickListener = 56;

  public static final int loginModel = 57;

  public static final int logoImageIV = 58;

  public static final int msgText = 59;

  public static final int msgTextVisibility = 60;

  public static final int password = 61;

  public static final int passwordTextWatcher = 62;

  public static final int phoneNumber = 63;

  public static final int phoneNumberTextWatcher = 64;

  public static final int profilePic = 65;

  public static final int rememberMe = 66;

  public static final int shouldAgreeToTermsAndConditions = 67;

  public static final int shouldConfirmPassword = 68;

  public static final int shouldHideSkipButton = 69;

  public static final int signUpBtnClickListener = 70;

  public static final int signUpFBBtnClickListener = 71;

  public static final int signUpModel = 72;

  public static final int skipButtonListener = 73;

  public static final int splashModel = 74;

  public static final int submitBtnClickListener = 75;

  public static final int tChildrenTutorModels = 76;

  public static final int tabFragmentModel = 77;

  /**
   * tagsTextTextWatcher repeats Text because the pattern appends TextWatcher to the whole variable
   * name tagsText.
   */
  public static final int tagsText = 78;

  public static final int tagsTextTextWatcher = 79;

  public static final int title = 80;

  public static final int titleString = 81;

  public static final int titleTVText = 82;

  public static final int titleTextColor = 83;

  public static final int toolbarModel = 84;

  public static final int tutorFragModel = 85;

  public static final int username = 86;

  public static final int usernameTextWatcher = 87;
}
