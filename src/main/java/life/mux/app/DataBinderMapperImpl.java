/*
 * Turns a layout resource id plus the root view inflated from it into the matching binding object,
 * and answers the name and reverse lookups that the data binding framework asks of a module
 * mapper. getDataBinder converts the resource id to a dense internal id from 1 to 194 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of four switch methods by (internalId - 1) / 50,
 * and that method checks that the root view's tag equals the layout's own 'layout/<name>_0' string
 * before it constructs the binding. getLayoutId goes from such a tag back to the resource id
 * through InnerLayoutIdLookup, and convertBrIdToString goes from a numeric property id to its name
 * through InnerBrLookup. Every table is static, filled once by a static initializer and only read
 * afterwards, while collectDependencies names the mappers of the modules this one builds on.
 */
package life.mux.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import life.mux.app.databinding.AContentForgotPassBindingImpl;
import life.mux.app.databinding.AContentGenericWebviewBindingImpl;
import life.mux.app.databinding.AContentLoginWithAmazonBindingImpl;
import life.mux.app.databinding.AContentPreSplashBindingImpl;
import life.mux.app.databinding.AContentSignInBindingImpl;
import life.mux.app.databinding.AContentSignUpBindingImpl;
import life.mux.app.databinding.AContentSplashBindingImpl;
import life.mux.app.databinding.ActivityAddCurrentPlaceBindingImpl;
import life.mux.app.databinding.ActivityAddsitemapBindingImpl;
import life.mux.app.databinding.ActivityForgotPasswordBindingImpl;
import life.mux.app.databinding.ActivityGenericWebviewBindingImpl;
import life.mux.app.databinding.ActivityLoginWithAmazonBindingImpl;
import life.mux.app.databinding.ActivityMainBindingImpl;
import life.mux.app.databinding.ActivityNoInternetBindingImpl;
import life.mux.app.databinding.ActivityOnboardingBindingImpl;
import life.mux.app.databinding.ActivityPreSplashBindingImpl;
import life.mux.app.databinding.ActivitySignInBindingImpl;
import life.mux.app.databinding.ActivitySignUpBindingImpl;
import life.mux.app.databinding.ActivitySplashBindingImpl;
import life.mux.app.databinding.AddDevicesToSceneFragmentBindingImpl;
import life.mux.app.databinding.DialogDeviceConfigurationBindingImpl;
import life.mux.app.databinding.DialogFragmentSearchWifiBindingImpl;
import life.mux.app.databinding.EditSceneFragmentBindingImpl;
import life.mux.app.databinding.FContentAcDetailBindingImpl;
import life.mux.app.databinding.FContentAcDeviceSettingBindingImpl;
import life.mux.app.databinding.FContentAddAutomationBindingImpl;
import life.mux.app.databinding.FContentAddDeviceBindingImpl;
import life.mux.app.databinding.FContentAddMultimediaRemoteTimerBindingImpl;
import life.mux.app.databinding.FContentAddRemoteTimerBindingImpl;
import life.mux.app.databinding.FContentAddRoomBindingImpl;
import life.mux.app.databinding.FContentAddSceneBindingImpl;
import life.mux.app.databinding.FContentAddSlTimerBindingImpl;
import life.mux.app.databinding.FContentAddTimerDetailBindingImpl;
import life.mux.app.databinding.FContentAddTvRemoteTimerBindingImpl;
import life.mux.app.databinding.FContentAirQualityBindingImpl;
import life.mux.app.databinding.FContentAutomationDevicesListBindingImpl;
import life.mux.app.databinding.FContentAutomationsBindingImpl;
import life.mux.app.databinding.FContentBllindsDeviceDetailBindingImpl;
import life.mux.app.databinding.FContentBulbDeviceDetailBindingImpl;
import life.mux.app.databinding.FContentChangePasswordBindingImpl;
import life.mux.app.databinding.FContentChangePhoneBindingImpl;
import life.mux.app.databinding.FContentDeviceInfoBindingImpl;
import life.mux.app.databinding.FContentDevicesListBindingImpl;
import life.mux.app.databinding.FContentDialogDeviceConfigurationBindingImpl;
import life.mux.app.databinding.FContentDialogSearchWifiBindingImpl;
import life.mux.app.databinding.FContentDimmerDeviceDetailBindingImpl;
import life.mux.app.databinding.FContentEditDeviceBindingImpl;
import life.mux.app.databinding.FContentExecuteScenesBindingImpl;
import life.mux.app.databinding.FContentHomeBindingImpl;
import life.mux.app.databinding.FContentHomeMainBindingImpl;
import life.mux.app.databinding.FContentHumidityBindingImpl;
import life.mux.app.databinding.FContentMoreServicesBindingImpl;
import life.mux.app.databinding.FContentMultimediaDetailBindingImpl;
import life.mux.app.databinding.FContentPlugDeviceDetailBindingImpl;
import life.mux.app.databinding.FContentProfileBindingImpl;
import life.mux.app.databinding.FContentProfileSettingsBindingImpl;
import life.mux.app.databinding.FContentRemoteDetailBindingImpl;
import life.mux.app.databinding.FContentRoomBindingImpl;
import life.mux.app.databinding.FContentRoomManagmentBindingImpl;
import life.mux.app.databinding.FContentSb1DeviceDetailBindingImpl;
import life.mux.app.databinding.FContentSb2DeviceDetailBindingImpl;
import life.mux.app.databinding.FContentSbDeviceDetailBindingImpl;
import life.mux.app.databinding.FContentSceneDevicesListBindingImpl;
import life.mux.app.databinding.FContentScenesBindingImpl;
import life.mux.app.databinding.FContentScheduleBindingImpl;
import life.mux.app.databinding.FContentSelectAcDetailBindingImpl;
import life.mux.app.databinding.FContentSelectActionBindingImpl;
import life.mux.app.databinding.FContentSelectConditionsBindingImpl;
import life.mux.app.databinding.FContentSelectMultimediaDetailBindingImpl;
import life.mux.app.databinding.FContentSelectTvDetailBindingImpl;
import life.mux.app.databinding.FContentSettingsBindingImpl;
import life.mux.app.databinding.FContentSlDetailBindingImpl;
import life.mux.app.databinding.FContentSmartControlBindingImpl;
import life.mux.app.databinding.FContentSrDeviceSettingsBindingImpl;
import life.mux.app.databinding.FContentSunriseBindingImpl;
import life.mux.app.databinding.FContentSwsDeviceDetailBindingImpl;
import life.mux.app.databinding.FContentTemperatureBindingImpl;
import life.mux.app.databinding.FContentTvDetailBindingImpl;
import life.mux.app.databinding.FContentWeatherBindingImpl;
import life.mux.app.databinding.FargmentCreateSceneBindingImpl;
import life.mux.app.databinding.FragmentAcdeviceSettingDialogBindingImpl;
import life.mux.app.databinding.FragmentAddActionBindingImpl;
import life.mux.app.databinding.FragmentAddAutomationBindingImpl;
import life.mux.app.databinding.FragmentAddAutomationNameBindingImpl;
import life.mux.app.databinding.FragmentAddConditionBindingImpl;
import life.mux.app.databinding.FragmentAddDeviceBindingImpl;
import life.mux.app.databinding.FragmentAddDeviceInroomBindingImpl;
import life.mux.app.databinding.FragmentAddMultimediaRemoteTimerBindingImpl;
import life.mux.app.databinding.FragmentAddPlaceBindingImpl;
import life.mux.app.databinding.FragmentAddRemoteTimerBindingImpl;
import life.mux.app.databinding.FragmentAddRoomBindingImpl;
import life.mux.app.databinding.FragmentAddSceneBindingImpl;
import life.mux.app.databinding.FragmentAddSltimerBindingImpl;
import life.mux.app.databinding.FragmentAddTimerBindingImpl;
import life.mux.app.databinding.FragmentAddTvRemoteTimerBindingImpl;
import life.mux.app.databinding.FragmentAddUserRoleBindingImpl;
import life.mux.app.databinding.FragmentAirQualityBindingImpl;
import life.mux.app.databinding.FragmentAssignRoomBindingImpl;
import life.mux.app.databinding.FragmentAutomationDeviceListBindingImpl;
import life.mux.app.databinding.FragmentAutomationsBindingImpl;
import life.mux.app.databinding.FragmentBindsDeviceSettingDialogBindingImpl;
import life.mux.app.databinding.FragmentBindsDeviceSettingDialogBlueBindingImpl;
import life.mux.app.databinding.FragmentBulbDeviceDetailBindingImpl;
import life.mux.app.databinding.FragmentChangePasswordBindingImpl;
import life.mux.app.databinding.FragmentChangePhoneBindingImpl;
import life.mux.app.databinding.FragmentDefaulStateBindingImpl;
import life.mux.app.databinding.FragmentDeviceAcdetailBindingImpl;
import life.mux.app.databinding.FragmentDeviceAddIntoRemoteBindingImpl;
import life.mux.app.databinding.FragmentDeviceBlindsDetailBindingImpl;
import life.mux.app.databinding.FragmentDeviceEditBindingImpl;
import life.mux.app.databinding.FragmentDeviceInfoBindingImpl;
import life.mux.app.databinding.FragmentDeviceListBindingImpl;
import life.mux.app.databinding.FragmentDeviceMultimediaDetailBindingImpl;
import life.mux.app.databinding.FragmentDeviceRemoteDetailBindingImpl;
import life.mux.app.databinding.FragmentDeviceSlDetailBindingImpl;
import life.mux.app.databinding.FragmentDialogPrivacyPolicyBindingImpl;
import life.mux.app.databinding.FragmentDimmerDeviceDetailBindingImpl;
import life.mux.app.databinding.FragmentDimmerDeviceSettingBlueDialogBindingImpl;
import life.mux.app.databinding.FragmentDimmerDeviceSettingDialogBindingImpl;
import life.mux.app.databinding.FragmentEditPlaceBindingImpl;
import life.mux.app.databinding.FragmentEditRoomDetailsBindingImpl;
import life.mux.app.databinding.FragmentExecuteScenesBindingImpl;
import life.mux.app.databinding.FragmentGroupBindingImpl;
import life.mux.app.databinding.FragmentHomeBindingImpl;
import life.mux.app.databinding.FragmentHomeMainBindingImpl;
import life.mux.app.databinding.FragmentHumidityBindingImpl;
import life.mux.app.databinding.FragmentMoreServicesBindingImpl;
import life.mux.app.databinding.FragmentMultimediaDeviceSettingDialogBindingImpl;
import life.mux.app.databinding.FragmentOnBoardingBindingImpl;
import life.mux.app.databinding.FragmentOtaUpdateBindingImpl;
import life.mux.app.databinding.FragmentPlugDeviceDetailBindingImpl;
import life.mux.app.databinding.FragmentProfileBindingImpl;
import life.mux.app.databinding.FragmentProfileSettingsBindingImpl;
import life.mux.app.databinding.FragmentRemoteTvDetailBindingImpl;
import life.mux.app.databinding.FragmentRenamePlaceBindingImpl;
import life.mux.app.databinding.FragmentRoomBindingImpl;
import life.mux.app.databinding.FragmentRoomDetailBindingImpl;
import life.mux.app.databinding.FragmentRoomManagementBindingImpl;
import life.mux.app.databinding.FragmentSb1DeviceSettingsDialogBindingImpl;
import life.mux.app.databinding.FragmentSb1DeviceSettingsDialogBlueBindingImpl;
import life.mux.app.databinding.FragmentSb2DeviceSettingsDialogBindingImpl;
import life.mux.app.databinding.FragmentSb2DeviceSettingsDialogBlueBindingImpl;
import life.mux.app.databinding.FragmentSb3DeviceSettingsDialogBindingImpl;
import life.mux.app.databinding.FragmentSb3DeviceSettingsDialogBlueBindingImpl;
import life.mux.app.databinding.FragmentSbDeviceDetailBindingImpl;
import life.mux.app.databinding.FragmentSceneDeviceListBindingImpl;
import life.mux.app.databinding.FragmentScenesBindingImpl;
import life.mux.app.databinding.FragmentScheduleBindingImpl;
import life.mux.app.databinding.FragmentSearchAcRemoteMakeBindingImpl;
import life.mux.app.databinding.FragmentSelectAcDetailBindingImpl;
import life.mux.app.databinding.FragmentSelectDeviceTypeBindingImpl;
import life.mux.app.databinding.FragmentSelectMultimediaDetailBindingImpl;
import life.mux.app.databinding.FragmentSelectRemoteDeviceTypeBindingImpl;
import life.mux.app.databinding.FragmentSelectSwitchBindingImpl;
import life.mux.app.databinding.FragmentSelectTvdetailBindingImpl;
import life.mux.app.databinding.FragmentSelectionRoomBindingImpl;
import life.mux.app.databinding.FragmentSettingsBindingImpl;
import life.mux.app.databinding.FragmentSmartControlBindingImpl;
import life.mux.app.databinding.FragmentSmartLightsDeviceSettingDialogBindingImpl;
import life.mux.app.databinding.FragmentSmartLightsDeviceSettingDialogBlueBindingImpl;
import life.mux.app.databinding.FragmentSmartLightsDeviceSettingsBindingImpl;
import life.mux.app.databinding.FragmentSocketDeviceSettingDialogBindingImpl;
import life.mux.app.databinding.FragmentSocketDeviceSettingDialogBlueBindingImpl;
import life.mux.app.databinding.FragmentSrdeviceSettingsDialogBindingImpl;
import life.mux.app.databinding.FragmentSunsetBindingImpl;
import life.mux.app.databinding.FragmentSwitchBoard1BindingImpl;
import life.mux.app.databinding.FragmentSwitchBoard2DetailBindingImpl;
import life.mux.app.databinding.FragmentSwsDeviceDetailBindingImpl;
import life.mux.app.databinding.FragmentSwsDeviceSettingDialogBindingImpl;
import life.mux.app.databinding.FragmentSwsDeviceSettingDialogBlueBindingImpl;
import life.mux.app.databinding.FragmentTempratureBindingImpl;
import life.mux.app.databinding.FragmentTimeZoneBindingImpl;
import life.mux.app.databinding.FragmentTvdeviceSettingBindingImpl;
import life.mux.app.databinding.FragmentUserRolesBindingImpl;
import life.mux.app.databinding.FragmentViewDetailsSceneBindingImpl;
import life.mux.app.databinding.FragmentWeatherBindingImpl;
import life.mux.app.databinding.HeaderToolbarBindingImpl;
import life.mux.app.databinding.ItemAutomationDeviceBindingImpl;
import life.mux.app.databinding.ItemDeviceAutomationBindingImpl;
import life.mux.app.databinding.ItemDeviceBindingImpl;
import life.mux.app.databinding.ItemDeviceHomeBindingImpl;
import life.mux.app.databinding.ItemGroupsBindingImpl;
import life.mux.app.databinding.ItemMakeBindingImpl;
import life.mux.app.databinding.ItemMoreServicesBindingImpl;
import life.mux.app.databinding.ItemPlaceBindingImpl;
import life.mux.app.databinding.ItemRoomBindingImpl;
import life.mux.app.databinding.ItemRoomCheckboxBindingImpl;
import life.mux.app.databinding.ItemSceneBindingImpl;
import life.mux.app.databinding.ItemSceneDeviceBindingImpl;
import life.mux.app.databinding.ItemTabLayoutHomeBindingImpl;
import life.mux.app.databinding.ItemTabLayoutRoomBindingImpl;
import life.mux.app.databinding.ItemUsersBindingImpl;
import life.mux.app.databinding.SelectionDeleteRoomBindingImpl;
import life.mux.app.databinding.UserRolesItemlayoutBindingImpl;

/**
 * Keeps no instance state: every table is static, so separate mapper objects answer the same way.
 * Three places must agree for each layout: its put in INTERNAL_LAYOUT_ID_LOOKUP, its case in the
 * switch method chosen by its internal id, and its key in InnerLayoutIdLookup. If the put or the
 * case is missing, getDataBinder returns null for the layout. If the key is missing, getLayoutId
 * returns 0 for its tag. If a case literal differs from the tag on an inflated root, getDataBinder
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids start at 1 because SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not a layout of this mapper"; an internal id of 0 would make its
   * layout unreachable. The ids run densely and in the same order as the puts below, which is what
   * lets (id - 1) / 50 choose a switch method. For this constant (1 - 1) / 50 = 0, so its case
   * sits in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACONTENTFORGOTPASS = 1;
  
  /**
   * Consecutive ids share a switch method until the count passes a multiple of 50: (2 - 1) / 50 is
   * still 0. The numeric value of each constant, and not only its uniqueness, therefore decides
   * which method must hold its case.
   */
  private static final int LAYOUT_ACONTENTGENERICWEBVIEW = 2;
  
  private static final int LAYOUT_ACONTENTLOGINWITHAMAZON = 3;
  
  private static final int LAYOUT_ACONTENTPRESPLASH = 4;
  
  private static final int LAYOUT_ACONTENTSIGNIN = 5;
  
  private static final int LAYOUT_ACONTENTSIGNUP = 6;
  
  private static final int LAYOUT_ACONTENTSPLASH = 7;
  
  /**
   * Id 8 opens the activity_ layouts. The ids are positions in an alphabetical list of layout
   * names and mean nothing outside routing in this class. Adding one layout in name order shifts
   * every later value by one and can carry an existing case across a 50 boundary into the next
   * switch method.
   */
  private static final int LAYOUT_ACTIVITYADDCURRENTPLACE = 8;
  
  private static final int LAYOUT_ACTIVITYADDSITEMAP = 9;
  
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;
  
  private static final int LAYOUT_ACTIVITYGENERICWEBVIEW = 11;
  
  private static final int LAYOUT_ACTIVITYLOGINWITHAMAZON = 12;
  
  private static final int LAYOUT_ACTIVITYMAIN = 13;
  
  private static final int LAYOUT_ACTIVITYNOINTERNET = 14;
  
  private static final int LAYOUT_ACTIVITYONBOARDING = 15;
  
  private static final int LAYOUT_ACTIVITYPRESPLASH = 16;
  
  private static final int LAYOUT_ACTIVITYSIGNIN = 17;
  
  private static final int LAYOUT_ACTIVITYSIGNUP = 18;
  
  private static final int LAYOUT_ACTIVITYSPLASH = 19;
  
  private static final int LAYOUT_ADDDEVICESTOSCENEFRAGMENT = 20;
  
  private static final int LAYOUT_DIALOGDEVICECONFIGURATION = 21;
  
  private static final int LAYOUT_DIALOGFRAGMENTSEARCHWIFI = 22;
  
  private static final int LAYOUT_EDITSCENEFRAGMENT = 23;
  
  /**
   * Id 24 opens the f_content_ layouts and still lands in the first method, since (24 - 1) / 50 =
   * 23 / 50 = 0 in integer division.
   */
  private static final int LAYOUT_FCONTENTACDETAIL = 24;
  
  private static final int LAYOUT_FCONTENTACDEVICESETTING = 25;
  
  private static final int LAYOUT_FCONTENTADDAUTOMATION = 26;
  
  private static final int LAYOUT_FCONTENTADDDEVICE = 27;
  
  private static final int LAYOUT_FCONTENTADDMULTIMEDIAREMOTETIMER = 28;
  
  private static final int LAYOUT_FCONTENTADDREMOTETIMER = 29;
  
  private static final int LAYOUT_FCONTENTADDROOM = 30;
  
  private static final int LAYOUT_FCONTENTADDSCENE = 31;
  
  private static final int LAYOUT_FCONTENTADDSLTIMER = 32;
  
  private static final int LAYOUT_FCONTENTADDTIMERDETAIL = 33;
  
  private static final int LAYOUT_FCONTENTADDTVREMOTETIMER = 34;
  
  private static final int LAYOUT_FCONTENTAIRQUALITY = 35;
  
  private static final int LAYOUT_FCONTENTAUTOMATIONDEVICESLIST = 36;
  
  private static final int LAYOUT_FCONTENTAUTOMATIONS = 37;
  
  private static final int LAYOUT_FCONTENTBLLINDSDEVICEDETAIL = 38;
  
  private static final int LAYOUT_FCONTENTBULBDEVICEDETAIL = 39;
  
  private static final int LAYOUT_FCONTENTCHANGEPASSWORD = 40;
  
  private static final int LAYOUT_FCONTENTCHANGEPHONE = 41;
  
  private static final int LAYOUT_FCONTENTDEVICEINFO = 42;
  
  /**
   * f_content_devices_list at 43 and fragment_device_list at 112 are separate layouts in different
   * blocks, (43 - 1) / 50 = 0 and (112 - 1) / 50 = 2, so their cases live in different switch
   * methods despite the similar names.
   */
  private static final int LAYOUT_FCONTENTDEVICESLIST = 43;
  
  private static final int LAYOUT_FCONTENTDIALOGDEVICECONFIGURATION = 44;
  
  private static final int LAYOUT_FCONTENTDIALOGSEARCHWIFI = 45;
  
  private static final int LAYOUT_FCONTENTDIMMERDEVICEDETAIL = 46;
  
  private static final int LAYOUT_FCONTENTEDITDEVICE = 47;
  
  private static final int LAYOUT_FCONTENTEXECUTESCENES = 48;
  
  private static final int LAYOUT_FCONTENTHOME = 49;
  
  /**
   * Id 50 is the last id the first switch method handles: (50 - 1) / 50 = 49 / 50 = 0. Without the
   * subtraction in getDataBinder, 50 / 50 = 1 would send it to internalGetViewDataBinding1, which
   * has no case for it and would return null.
   */
  private static final int LAYOUT_FCONTENTHOMEMAIN = 50;
  
  /**
   * Id 51 is the first id of the second block: (51 - 1) / 50 = 1. Its case therefore lives in
   * internalGetViewDataBinding1, even though the f_content_ layouts just before it live in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FCONTENTHUMIDITY = 51;
  
  private static final int LAYOUT_FCONTENTMORESERVICES = 52;
  
  private static final int LAYOUT_FCONTENTMULTIMEDIADETAIL = 53;
  
  private static final int LAYOUT_FCONTENTPLUGDEVICEDETAIL = 54;
  
  private static final int LAYOUT_FCONTENTPROFILE = 55;
  
  private static final int LAYOUT_FCONTENTPROFILESETTINGS = 56;
  
  private static final int LAYOUT_FCONTENTREMOTEDETAIL = 57;
  
  private static final int LAYOUT_FCONTENTROOM = 58;
  
  private static final int LAYOUT_FCONTENTROOMMANAGMENT = 59;
  
  private static final int LAYOUT_FCONTENTSB1DEVICEDETAIL = 60;
  
  private static final int LAYOUT_FCONTENTSB2DEVICEDETAIL = 61;
  
  /**
   * The bare sb layout follows sb1 at 60 and sb2 at 61 because '_' has a higher character code
   * than the digits, so in name order f_content_sb_device_detail comes after both numbered names
   * and takes 62.
   */
  private static final int LAYOUT_FCONTENTSBDEVICEDETAIL = 62;
  
  private static final int LAYOUT_FCONTENTSCENEDEVICESLIST = 63;
  
  private static final int LAYOUT_FCONTENTSCENES = 64;
  
  private static final int LAYOUT_FCONTENTSCHEDULE = 65;
  
  private static final int LAYOUT_FCONTENTSELECTACDETAIL = 66;
  
  private static final int LAYOUT_FCONTENTSELECTACTION = 67;
  
  private static final int LAYOUT_FCONTENTSELECTCONDITIONS = 68;
  
  private static final int LAYOUT_FCONTENTSELECTMULTIMEDIADETAIL = 69;
  
  private static final int LAYOUT_FCONTENTSELECTTVDETAIL = 70;
  
  private static final int LAYOUT_FCONTENTSETTINGS = 71;
  
  private static final int LAYOUT_FCONTENTSLDETAIL = 72;
  
  private static final int LAYOUT_FCONTENTSMARTCONTROL = 73;
  
  private static final int LAYOUT_FCONTENTSRDEVICESETTINGS = 74;
  
  private static final int LAYOUT_FCONTENTSUNRISE = 75;
  
  private static final int LAYOUT_FCONTENTSWSDEVICEDETAIL = 76;
  
  private static final int LAYOUT_FCONTENTTEMPERATURE = 77;
  
  private static final int LAYOUT_FCONTENTTVDETAIL = 78;
  
  private static final int LAYOUT_FCONTENTWEATHER = 79;
  
  /**
   * The fargment spelling matches the layout file name letter for letter. The tag literal
   * 'layout/fargment_create_scene_0', the R.layout field and the binding class name all use it, so
   * renaming the file means changing all of them together. Its id 80 gives (80 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FARGMENTCREATESCENE = 80;
  
  private static final int LAYOUT_FRAGMENTACDEVICESETTINGDIALOG = 81;
  
  private static final int LAYOUT_FRAGMENTADDACTION = 82;
  
  private static final int LAYOUT_FRAGMENTADDAUTOMATION = 83;
  
  private static final int LAYOUT_FRAGMENTADDAUTOMATIONNAME = 84;
  
  private static final int LAYOUT_FRAGMENTADDCONDITION = 85;
  
  private static final int LAYOUT_FRAGMENTADDDEVICE = 86;
  
  private static final int LAYOUT_FRAGMENTADDDEVICEINROOM = 87;
  
  private static final int LAYOUT_FRAGMENTADDMULTIMEDIAREMOTETIMER = 88;
  
  private static final int LAYOUT_FRAGMENTADDPLACE = 89;
  
  private static final int LAYOUT_FRAGMENTADDREMOTETIMER = 90;
  
  private static final int LAYOUT_FRAGMENTADDROOM = 91;
  
  private static final int LAYOUT_FRAGMENTADDSCENE = 92;
  
  private static final int LAYOUT_FRAGMENTADDSLTIMER = 93;
  
  private static final int LAYOUT_FRAGMENTADDTIMER = 94;
  
  private static final int LAYOUT_FRAGMENTADDTVREMOTETIMER = 95;
  
  private static final int LAYOUT_FRAGMENTADDUSERROLE = 96;
  
  private static final int LAYOUT_FRAGMENTAIRQUALITY = 97;
  
  private static final int LAYOUT_FRAGMENTASSIGNROOM = 98;
  
  private static final int LAYOUT_FRAGMENTAUTOMATIONDEVICELIST = 99;
  
  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1. Id 101, just below, already
   * gives 2.
   */
  private static final int LAYOUT_FRAGMENTAUTOMATIONS = 100;
  
  /**
   * Id 101 is the first id routed to internalGetViewDataBinding2, because (101 - 1) / 50 = 2. A
   * plain 101 / 50 would also give 2; the subtraction matters because it keeps 100 in the previous
   * block.
   */
  private static final int LAYOUT_FRAGMENTBINDSDEVICESETTINGDIALOG = 101;
  
  private static final int LAYOUT_FRAGMENTBINDSDEVICESETTINGDIALOGBLUE = 102;
  
  private static final int LAYOUT_FRAGMENTBULBDEVICEDETAIL = 103;
  
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 104;
  
  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 105;
  
  private static final int LAYOUT_FRAGMENTDEFAULSTATE = 106;
  
  private static final int LAYOUT_FRAGMENTDEVICEACDETAIL = 107;
  
  private static final int LAYOUT_FRAGMENTDEVICEADDINTOREMOTE = 108;
  
  private static final int LAYOUT_FRAGMENTDEVICEBLINDSDETAIL = 109;
  
  private static final int LAYOUT_FRAGMENTDEVICEEDIT = 110;
  
  private static final int LAYOUT_FRAGMENTDEVICEINFO = 111;
  
  private static final int LAYOUT_FRAGMENTDEVICELIST = 112;
  
  private static final int LAYOUT_FRAGMENTDEVICEMULTIMEDIADETAIL = 113;
  
  private static final int LAYOUT_FRAGMENTDEVICEREMOTEDETAIL = 114;
  
  private static final int LAYOUT_FRAGMENTDEVICESLDETAIL = 115;
  
  private static final int LAYOUT_FRAGMENTDIALOGPRIVACYPOLICY = 116;
  
  private static final int LAYOUT_FRAGMENTDIMMERDEVICEDETAIL = 117;
  
  /**
   * The ids follow the alphabetical order of the layout names, so
   * fragment_dimmer_device_setting_blue_dialog at 118 comes before
   * fragment_dimmer_device_setting_dialog at 119, because 'b' sorts before 'd'. The two are
   * distinct layouts with distinct tags and cases.
   */
  private static final int LAYOUT_FRAGMENTDIMMERDEVICESETTINGBLUEDIALOG = 118;
  
  private static final int LAYOUT_FRAGMENTDIMMERDEVICESETTINGDIALOG = 119;
  
  private static final int LAYOUT_FRAGMENTEDITPLACE = 120;
  
  private static final int LAYOUT_FRAGMENTEDITROOMDETAILS = 121;
  
  private static final int LAYOUT_FRAGMENTEXECUTESCENES = 122;
  
  private static final int LAYOUT_FRAGMENTGROUP = 123;
  
  private static final int LAYOUT_FRAGMENTHOME = 124;
  
  private static final int LAYOUT_FRAGMENTHOMEMAIN = 125;
  
  private static final int LAYOUT_FRAGMENTHUMIDITY = 126;
  
  private static final int LAYOUT_FRAGMENTMORESERVICES = 127;
  
  private static final int LAYOUT_FRAGMENTMULTIMEDIADEVICESETTINGDIALOG = 128;
  
  private static final int LAYOUT_FRAGMENTONBOARDING = 129;
  
  private static final int LAYOUT_FRAGMENTOTAUPDATE = 130;
  
  private static final int LAYOUT_FRAGMENTPLUGDEVICEDETAIL = 131;
  
  private static final int LAYOUT_FRAGMENTPROFILE = 132;
  
  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 133;
  
  private static final int LAYOUT_FRAGMENTREMOTETVDETAIL = 134;
  
  private static final int LAYOUT_FRAGMENTRENAMEPLACE = 135;
  
  private static final int LAYOUT_FRAGMENTROOM = 136;
  
  private static final int LAYOUT_FRAGMENTROOMDETAIL = 137;
  
  private static final int LAYOUT_FRAGMENTROOMMANAGEMENT = 138;
  
  private static final int LAYOUT_FRAGMENTSB1DEVICESETTINGSDIALOG = 139;
  
  private static final int LAYOUT_FRAGMENTSB1DEVICESETTINGSDIALOGBLUE = 140;
  
  private static final int LAYOUT_FRAGMENTSB2DEVICESETTINGSDIALOG = 141;
  
  private static final int LAYOUT_FRAGMENTSB2DEVICESETTINGSDIALOGBLUE = 142;
  
  private static final int LAYOUT_FRAGMENTSB3DEVICESETTINGSDIALOG = 143;
  
  private static final int LAYOUT_FRAGMENTSB3DEVICESETTINGSDIALOGBLUE = 144;
  
  private static final int LAYOUT_FRAGMENTSBDEVICEDETAIL = 145;
  
  private static final int LAYOUT_FRAGMENTSCENEDEVICELIST = 146;
  
  private static final int LAYOUT_FRAGMENTSCENES = 147;
  
  private static final int LAYOUT_FRAGMENTSCHEDULE = 148;
  
  private static final int LAYOUT_FRAGMENTSEARCHACREMOTEMAKE = 149;
  
  /**
   * Id 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSELECTACDETAIL = 150;
  
  /**
   * Id 151 opens the fourth and last block, (151 - 1) / 50 = 3, which internalGetViewDataBinding3
   * serves.
   */
  private static final int LAYOUT_FRAGMENTSELECTDEVICETYPE = 151;
  
  private static final int LAYOUT_FRAGMENTSELECTMULTIMEDIADETAIL = 152;
  
  private static final int LAYOUT_FRAGMENTSELECTREMOTEDEVICETYPE = 153;
  
  private static final int LAYOUT_FRAGMENTSELECTSWITCH = 154;
  
  private static final int LAYOUT_FRAGMENTSELECTTVDETAIL = 155;
  
  private static final int LAYOUT_FRAGMENTSELECTIONROOM = 156;
  
  private static final int LAYOUT_FRAGMENTSETTINGS = 157;
  
  private static final int LAYOUT_FRAGMENTSMARTCONTROL = 158;
  
  private static final int LAYOUT_FRAGMENTSMARTLIGHTSDEVICESETTINGDIALOG = 159;
  
  private static final int LAYOUT_FRAGMENTSMARTLIGHTSDEVICESETTINGDIALOGBLUE = 160;
  
  private static final int LAYOUT_FRAGMENTSMARTLIGHTSDEVICESETTINGS = 161;
  
  private static final int LAYOUT_FRAGMENTSOCKETDEVICESETTINGDIALOG = 162;
  
  private static final int LAYOUT_FRAGMENTSOCKETDEVICESETTINGDIALOGBLUE = 163;
  
  private static final int LAYOUT_FRAGMENTSRDEVICESETTINGSDIALOG = 164;
  
  private static final int LAYOUT_FRAGMENTSUNSET = 165;
  
  private static final int LAYOUT_FRAGMENTSWITCHBOARD1 = 166;
  
  private static final int LAYOUT_FRAGMENTSWITCHBOARD2DETAIL = 167;
  
  private static final int LAYOUT_FRAGMENTSWSDEVICEDETAIL = 168;
  
  private static final int LAYOUT_FRAGMENTSWSDEVICESETTINGDIALOG = 169;
  
  private static final int LAYOUT_FRAGMENTSWSDEVICESETTINGDIALOGBLUE = 170;
  
  /**
   * fragment_temprature at 171 and f_content_temperature at 77 differ in spelling as well as
   * prefix, so neither tag string can stand in for the other.
   */
  private static final int LAYOUT_FRAGMENTTEMPRATURE = 171;
  
  private static final int LAYOUT_FRAGMENTTIMEZONE = 172;
  
  private static final int LAYOUT_FRAGMENTTVDEVICESETTING = 173;
  
  private static final int LAYOUT_FRAGMENTUSERROLES = 174;
  
  private static final int LAYOUT_FRAGMENTVIEWDETAILSSCENE = 175;
  
  private static final int LAYOUT_FRAGMENTWEATHER = 176;
  
  /**
   * Routing ignores what kind of layout an id belongs to: header_toolbar at 177 lands in
   * internalGetViewDataBinding3 only because (177 - 1) / 50 = 3.
   */
  private static final int LAYOUT_HEADERTOOLBAR = 177;
  
  /**
   * The item_ layouts start at 178. They are resolved exactly like the other layouts, one
   * getDataBinder call per inflated root, so each of their roots passes the same exact tag check.
   */
  private static final int LAYOUT_ITEMAUTOMATIONDEVICE = 178;
  
  private static final int LAYOUT_ITEMDEVICE = 179;
  
  private static final int LAYOUT_ITEMDEVICEAUTOMATION = 180;
  
  private static final int LAYOUT_ITEMDEVICEHOME = 181;
  
  private static final int LAYOUT_ITEMGROUPS = 182;
  
  private static final int LAYOUT_ITEMMAKE = 183;
  
  private static final int LAYOUT_ITEMMORESERVICES = 184;
  
  private static final int LAYOUT_ITEMPLACE = 185;
  
  private static final int LAYOUT_ITEMROOM = 186;
  
  private static final int LAYOUT_ITEMROOMCHECKBOX = 187;
  
  private static final int LAYOUT_ITEMSCENE = 188;
  
  private static final int LAYOUT_ITEMSCENEDEVICE = 189;
  
  private static final int LAYOUT_ITEMTABLAYOUTHOME = 190;
  
  private static final int LAYOUT_ITEMTABLAYOUTROOM = 191;
  
  private static final int LAYOUT_ITEMUSERS = 192;
  
  private static final int LAYOUT_SELECTIONDELETEROOM = 193;
  
  /**
   * The largest id, 194, gives (194 - 1) / 50 = 3. Ids up to 200 still fit the fourth method,
   * since (200 - 1) / 50 = 3. Id 201 would give 4, for which getDataBinder's switch has no case,
   * so a fifth switch method and a case 4 would be needed.
   */
  private static final int LAYOUT_USERROLESITEMLAYOUT = 194;
  
  /**
   * Keys are layout resource ids, which are large and scattered, so a sparse map is used instead
   * of an array indexed by id; values are the internal ids above. The capacity of 194 equals the
   * number of puts in the static block. Looking up any other resource id, such as a layout of a
   * library module, yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(194);
  
  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. The order of the puts does not affect lookups, because SparseIntArray keeps
    // its keys sorted; only the internal id on the right decides routing. If two resources were
    // mapped to the same internal id, the second would reach the first one's case, and the tag
    // test there would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.a_content_forgot_pass, LAYOUT_ACONTENTFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.a_content_generic_webview, LAYOUT_ACONTENTGENERICWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.a_content_login_with_amazon, LAYOUT_ACONTENTLOGINWITHAMAZON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.a_content_pre_splash, LAYOUT_ACONTENTPRESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.a_content_sign_in, LAYOUT_ACONTENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.a_content_sign_up, LAYOUT_ACONTENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.a_content_splash, LAYOUT_ACONTENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_add_current_place, LAYOUT_ACTIVITYADDCURRENTPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_addsitemap, LAYOUT_ACTIVITYADDSITEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_generic_webview, LAYOUT_ACTIVITYGENERICWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_login_with_amazon, LAYOUT_ACTIVITYLOGINWITHAMAZON);
    // The internal id does not depend on the numeric value R.layout.activity_main holds; whatever
    // resource number the build assigns, this put ties it to 13 and so to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_pre_splash, LAYOUT_ACTIVITYPRESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.add_devices_to_scene_fragment, LAYOUT_ADDDEVICESTOSCENEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.dialog_device_configuration, LAYOUT_DIALOGDEVICECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.dialog_fragment_search_wifi, LAYOUT_DIALOGFRAGMENTSEARCHWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.edit_scene_fragment, LAYOUT_EDITSCENEFRAGMENT);
    // f_content_ac_detail maps to 24, the first f_content_ id, and getDataBinder computes (24 - 1)
    // / 50 = 0 for it. Without this put the layout would read as the default 0, and getDataBinder
    // would return null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_ac_detail, LAYOUT_FCONTENTACDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_ac_device_setting, LAYOUT_FCONTENTACDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_add_automation, LAYOUT_FCONTENTADDAUTOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_add_device, LAYOUT_FCONTENTADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_add_multimedia_remote_timer, LAYOUT_FCONTENTADDMULTIMEDIAREMOTETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_add_remote_timer, LAYOUT_FCONTENTADDREMOTETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_add_room, LAYOUT_FCONTENTADDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_add_scene, LAYOUT_FCONTENTADDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_add_sl_timer, LAYOUT_FCONTENTADDSLTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_add_timer_detail, LAYOUT_FCONTENTADDTIMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_add_tv_remote_timer, LAYOUT_FCONTENTADDTVREMOTETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_air_quality, LAYOUT_FCONTENTAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_automation_devices_list, LAYOUT_FCONTENTAUTOMATIONDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_automations, LAYOUT_FCONTENTAUTOMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_bllinds_device_detail, LAYOUT_FCONTENTBLLINDSDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_bulb_device_detail, LAYOUT_FCONTENTBULBDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_change_password, LAYOUT_FCONTENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_change_phone, LAYOUT_FCONTENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_device_info, LAYOUT_FCONTENTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_devices_list, LAYOUT_FCONTENTDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_dialog_device_configuration, LAYOUT_FCONTENTDIALOGDEVICECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_dialog_search_wifi, LAYOUT_FCONTENTDIALOGSEARCHWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_dimmer_device_detail, LAYOUT_FCONTENTDIMMERDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_edit_device, LAYOUT_FCONTENTEDITDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_execute_scenes, LAYOUT_FCONTENTEXECUTESCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_home, LAYOUT_FCONTENTHOME);
    // This is the 50th put, so f_content_home_main is the last layout served by
    // internalGetViewDataBinding0. f_content_humidity on the next line, at 51, is the first served
    // by internalGetViewDataBinding1. The boundary falls inside the f_content_ group, so closely
    // named layouts are split across methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_home_main, LAYOUT_FCONTENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_humidity, LAYOUT_FCONTENTHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_more_services, LAYOUT_FCONTENTMORESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_multimedia_detail, LAYOUT_FCONTENTMULTIMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_plug_device_detail, LAYOUT_FCONTENTPLUGDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_profile, LAYOUT_FCONTENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_profile_settings, LAYOUT_FCONTENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_remote_detail, LAYOUT_FCONTENTREMOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_room, LAYOUT_FCONTENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_room_managment, LAYOUT_FCONTENTROOMMANAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_sb1_device_detail, LAYOUT_FCONTENTSB1DEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_sb2_device_detail, LAYOUT_FCONTENTSB2DEVICEDETAIL);
    // Maps to 62, the id that comes after both numbered sb variants in name order; routing gives
    // (62 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_sb_device_detail, LAYOUT_FCONTENTSBDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_scene_devices_list, LAYOUT_FCONTENTSCENEDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_scenes, LAYOUT_FCONTENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_schedule, LAYOUT_FCONTENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_select_ac_detail, LAYOUT_FCONTENTSELECTACDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_select_action, LAYOUT_FCONTENTSELECTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_select_conditions, LAYOUT_FCONTENTSELECTCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_select_multimedia_detail, LAYOUT_FCONTENTSELECTMULTIMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_select_tv_detail, LAYOUT_FCONTENTSELECTTVDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_settings, LAYOUT_FCONTENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_sl_detail, LAYOUT_FCONTENTSLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_smart_control, LAYOUT_FCONTENTSMARTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_sr_device_settings, LAYOUT_FCONTENTSRDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_sunrise, LAYOUT_FCONTENTSUNRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_sws_device_detail, LAYOUT_FCONTENTSWSDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_temperature, LAYOUT_FCONTENTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_tv_detail, LAYOUT_FCONTENTTVDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.f_content_weather, LAYOUT_FCONTENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fargment_create_scene, LAYOUT_FARGMENTCREATESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_acdevice_setting_dialog, LAYOUT_FRAGMENTACDEVICESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_action, LAYOUT_FRAGMENTADDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_automation, LAYOUT_FRAGMENTADDAUTOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_automation_name, LAYOUT_FRAGMENTADDAUTOMATIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_condition, LAYOUT_FRAGMENTADDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_device, LAYOUT_FRAGMENTADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_device_inroom, LAYOUT_FRAGMENTADDDEVICEINROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_multimedia_remote_timer, LAYOUT_FRAGMENTADDMULTIMEDIAREMOTETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_place, LAYOUT_FRAGMENTADDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_remote_timer, LAYOUT_FRAGMENTADDREMOTETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_room, LAYOUT_FRAGMENTADDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_scene, LAYOUT_FRAGMENTADDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_sltimer, LAYOUT_FRAGMENTADDSLTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_timer, LAYOUT_FRAGMENTADDTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_tv_remote_timer, LAYOUT_FRAGMENTADDTVREMOTETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_add_user_role, LAYOUT_FRAGMENTADDUSERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_air_quality, LAYOUT_FRAGMENTAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_assign_room, LAYOUT_FRAGMENTASSIGNROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_automation_device_list, LAYOUT_FRAGMENTAUTOMATIONDEVICELIST);
    // This is the 100th put: fragment_automations is the last layout handled by
    // internalGetViewDataBinding1, and the layout on the next line, at 101, moves to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_automations, LAYOUT_FRAGMENTAUTOMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_binds_device_setting_dialog, LAYOUT_FRAGMENTBINDSDEVICESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_binds_device_setting_dialog_blue, LAYOUT_FRAGMENTBINDSDEVICESETTINGDIALOGBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_bulb_device_detail, LAYOUT_FRAGMENTBULBDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_defaul_state, LAYOUT_FRAGMENTDEFAULSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_device_acdetail, LAYOUT_FRAGMENTDEVICEACDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_device_add_into_remote, LAYOUT_FRAGMENTDEVICEADDINTOREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_device_blinds_detail, LAYOUT_FRAGMENTDEVICEBLINDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_device_edit, LAYOUT_FRAGMENTDEVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_device_multimedia_detail, LAYOUT_FRAGMENTDEVICEMULTIMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_device_remote_detail, LAYOUT_FRAGMENTDEVICEREMOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_device_sl_detail, LAYOUT_FRAGMENTDEVICESLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_dialog_privacy_policy, LAYOUT_FRAGMENTDIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_dimmer_device_detail, LAYOUT_FRAGMENTDIMMERDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_dimmer_device_setting_blue_dialog, LAYOUT_FRAGMENTDIMMERDEVICESETTINGBLUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_dimmer_device_setting_dialog, LAYOUT_FRAGMENTDIMMERDEVICESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_edit_place, LAYOUT_FRAGMENTEDITPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_edit_room_details, LAYOUT_FRAGMENTEDITROOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_execute_scenes, LAYOUT_FRAGMENTEXECUTESCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_humidity, LAYOUT_FRAGMENTHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_more_services, LAYOUT_FRAGMENTMORESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_multimedia_device_setting_dialog, LAYOUT_FRAGMENTMULTIMEDIADEVICESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_ota_update, LAYOUT_FRAGMENTOTAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_plug_device_detail, LAYOUT_FRAGMENTPLUGDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_remote_tv_detail, LAYOUT_FRAGMENTREMOTETVDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_rename_place, LAYOUT_FRAGMENTRENAMEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_room_detail, LAYOUT_FRAGMENTROOMDETAIL);
    // fragment_room_management, spelled with an e, maps to 138. The similar
    // f_content_room_managment maps to 59, so one lands in block 2 and the other in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_room_management, LAYOUT_FRAGMENTROOMMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sb1_device_settings_dialog, LAYOUT_FRAGMENTSB1DEVICESETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sb1_device_settings_dialog_blue, LAYOUT_FRAGMENTSB1DEVICESETTINGSDIALOGBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sb2_device_settings_dialog, LAYOUT_FRAGMENTSB2DEVICESETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sb2_device_settings_dialog_blue, LAYOUT_FRAGMENTSB2DEVICESETTINGSDIALOGBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sb3_device_settings_dialog, LAYOUT_FRAGMENTSB3DEVICESETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sb3_device_settings_dialog_blue, LAYOUT_FRAGMENTSB3DEVICESETTINGSDIALOGBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sb_device_detail, LAYOUT_FRAGMENTSBDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_scene_device_list, LAYOUT_FRAGMENTSCENEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_scenes, LAYOUT_FRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_search_ac_remote_make, LAYOUT_FRAGMENTSEARCHACREMOTEMAKE);
    // This is the 150th put. fragment_select_ac_detail closes the third block, and
    // fragment_select_device_type on the next line, at 151, is the first of the 44 layouts in the
    // fourth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_select_ac_detail, LAYOUT_FRAGMENTSELECTACDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_select_device_type, LAYOUT_FRAGMENTSELECTDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_select_multimedia_detail, LAYOUT_FRAGMENTSELECTMULTIMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_select_remote_device_type, LAYOUT_FRAGMENTSELECTREMOTEDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_select_switch, LAYOUT_FRAGMENTSELECTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_select_tvdetail, LAYOUT_FRAGMENTSELECTTVDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_selection_room, LAYOUT_FRAGMENTSELECTIONROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_smart_control, LAYOUT_FRAGMENTSMARTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_smart_lights_device_setting_dialog, LAYOUT_FRAGMENTSMARTLIGHTSDEVICESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_smart_lights_device_setting_dialog_blue, LAYOUT_FRAGMENTSMARTLIGHTSDEVICESETTINGDIALOGBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_smart_lights_device_settings, LAYOUT_FRAGMENTSMARTLIGHTSDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_socket_device_setting_dialog, LAYOUT_FRAGMENTSOCKETDEVICESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_socket_device_setting_dialog_blue, LAYOUT_FRAGMENTSOCKETDEVICESETTINGDIALOGBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_srdevice_settings_dialog, LAYOUT_FRAGMENTSRDEVICESETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sunset, LAYOUT_FRAGMENTSUNSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_switch_board1, LAYOUT_FRAGMENTSWITCHBOARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_switch_board2_detail, LAYOUT_FRAGMENTSWITCHBOARD2DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sws_device_detail, LAYOUT_FRAGMENTSWSDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sws_device_setting_dialog, LAYOUT_FRAGMENTSWSDEVICESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_sws_device_setting_dialog_blue, LAYOUT_FRAGMENTSWSDEVICESETTINGDIALOGBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_temprature, LAYOUT_FRAGMENTTEMPRATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_time_zone, LAYOUT_FRAGMENTTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_tvdevice_setting, LAYOUT_FRAGMENTTVDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_user_roles, LAYOUT_FRAGMENTUSERROLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_view_details_scene, LAYOUT_FRAGMENTVIEWDETAILSSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.header_toolbar, LAYOUT_HEADERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_automation_device, LAYOUT_ITEMAUTOMATIONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_device_automation, LAYOUT_ITEMDEVICEAUTOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_device_home, LAYOUT_ITEMDEVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_groups, LAYOUT_ITEMGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_make, LAYOUT_ITEMMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_more_services, LAYOUT_ITEMMORESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_place, LAYOUT_ITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_room_checkbox, LAYOUT_ITEMROOMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_scene, LAYOUT_ITEMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_scene_device, LAYOUT_ITEMSCENEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_tab_layout_home, LAYOUT_ITEMTABLAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_tab_layout_room, LAYOUT_ITEMTABLAYOUTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.item_users, LAYOUT_ITEMUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.selection_delete_room, LAYOUT_SELECTIONDELETEROOM);
    // The 194th and last put, matching the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
    INTERNAL_LAYOUT_ID_LOOKUP.put(life.mux.app.R.layout.user_roles_itemlayout, LAYOUT_USERROLESITEMLAYOUT);
  }
  
  /**
   * Serves internal ids 1 to 50, those for which (id - 1) / 50 is 0. Each case builds the binding
   * only if the root's tag equals that layout's exact 'layout/<name>_0' string. Any other tag,
   * including one for a different layout or with a different prefix, throws
   * IllegalArgumentException carrying the received tag. An id with no case here falls through to
   * null, and component is handed unchanged to the binding constructor.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are compile-time constants, so their order inside the switch does not
    // matter. What matters is that every label here lies in 1 to 50, because getDataBinder never
    // calls this method for any other id.
    switch(internalId) {
      // Worked path: getDataBinder receives R.layout.a_content_forgot_pass, looks up internal id
      // 1, computes (1 - 1) / 50 = 0 and calls this method, which lands here. A root tagged
      // 'layout/a_content_forgot_pass_0' yields a new AContentForgotPassBindingImpl, and any other
      // tag throws.
      case  LAYOUT_ACONTENTFORGOTPASS: {
        // equals is called on the literal rather than on tag, so a tag of any type can be
        // compared: a non-String tag or a different string is simply unequal and reaches the
        // throw. getDataBinder has already rejected a null tag before this point.
        if ("layout/a_content_forgot_pass_0".equals(tag)) {
          return new AContentForgotPassBindingImpl(component, view);
        }
        // The throw ends the case block, so a failed match never falls through into the next
        // layout's case. The message names the expected layout and prints the received tag through
        // string concatenation, which shows whether the tag named another layout or carried a
        // prefix other than 'layout/'.
        throw new IllegalArgumentException("The tag for a_content_forgot_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACONTENTGENERICWEBVIEW: {
        if ("layout/a_content_generic_webview_0".equals(tag)) {
          return new AContentGenericWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_content_generic_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACONTENTLOGINWITHAMAZON: {
        if ("layout/a_content_login_with_amazon_0".equals(tag)) {
          return new AContentLoginWithAmazonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_content_login_with_amazon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACONTENTPRESPLASH: {
        if ("layout/a_content_pre_splash_0".equals(tag)) {
          return new AContentPreSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_content_pre_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACONTENTSIGNIN: {
        if ("layout/a_content_sign_in_0".equals(tag)) {
          return new AContentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_content_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACONTENTSIGNUP: {
        if ("layout/a_content_sign_up_0".equals(tag)) {
          return new AContentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_content_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACONTENTSPLASH: {
        if ("layout/a_content_splash_0".equals(tag)) {
          return new AContentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_content_splash is invalid. Received: " + tag);
      }
      // Id 8. The tag literal repeats the resource name exactly between 'layout/' and '_0', so
      // activity_addsitemap keeps its joined spelling here, as in the R.layout field and the
      // binding class name.
      case  LAYOUT_ACTIVITYADDCURRENTPLACE: {
        if ("layout/activity_add_current_place_0".equals(tag)) {
          return new ActivityAddCurrentPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_current_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSITEMAP: {
        if ("layout/activity_addsitemap_0".equals(tag)) {
          return new ActivityAddsitemapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addsitemap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERICWEBVIEW: {
        if ("layout/activity_generic_webview_0".equals(tag)) {
          return new ActivityGenericWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generic_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINWITHAMAZON: {
        if ("layout/activity_login_with_amazon_0".equals(tag)) {
          return new ActivityLoginWithAmazonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_with_amazon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOINTERNET: {
        if ("layout/activity_no_internet_0".equals(tag)) {
          return new ActivityNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESPLASH: {
        if ("layout/activity_pre_splash_0".equals(tag)) {
          return new ActivityPreSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDDEVICESTOSCENEFRAGMENT: {
        if ("layout/add_devices_to_scene_fragment_0".equals(tag)) {
          return new AddDevicesToSceneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_devices_to_scene_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICECONFIGURATION: {
        if ("layout/dialog_device_configuration_0".equals(tag)) {
          return new DialogDeviceConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSEARCHWIFI: {
        if ("layout/dialog_fragment_search_wifi_0".equals(tag)) {
          return new DialogFragmentSearchWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_search_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSCENEFRAGMENT: {
        if ("layout/edit_scene_fragment_0".equals(tag)) {
          return new EditSceneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_scene_fragment is invalid. Received: " + tag);
      }
      // Id 24, the first f_content_ case. Because (24 - 1) / 50 = 0, it sits in this method rather
      // than with the later f_content_ cases in internalGetViewDataBinding1.
      case  LAYOUT_FCONTENTACDETAIL: {
        if ("layout/f_content_ac_detail_0".equals(tag)) {
          return new FContentAcDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_ac_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTACDEVICESETTING: {
        if ("layout/f_content_ac_device_setting_0".equals(tag)) {
          return new FContentAcDeviceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_ac_device_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTADDAUTOMATION: {
        if ("layout/f_content_add_automation_0".equals(tag)) {
          return new FContentAddAutomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_add_automation is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTADDDEVICE: {
        if ("layout/f_content_add_device_0".equals(tag)) {
          return new FContentAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTADDMULTIMEDIAREMOTETIMER: {
        if ("layout/f_content_add_multimedia_remote_timer_0".equals(tag)) {
          return new FContentAddMultimediaRemoteTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_add_multimedia_remote_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTADDREMOTETIMER: {
        if ("layout/f_content_add_remote_timer_0".equals(tag)) {
          return new FContentAddRemoteTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_add_remote_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTADDROOM: {
        if ("layout/f_content_add_room_0".equals(tag)) {
          return new FContentAddRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_add_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTADDSCENE: {
        if ("layout/f_content_add_scene_0".equals(tag)) {
          return new FContentAddSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_add_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTADDSLTIMER: {
        if ("layout/f_content_add_sl_timer_0".equals(tag)) {
          return new FContentAddSlTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_add_sl_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTADDTIMERDETAIL: {
        if ("layout/f_content_add_timer_detail_0".equals(tag)) {
          return new FContentAddTimerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_add_timer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTADDTVREMOTETIMER: {
        if ("layout/f_content_add_tv_remote_timer_0".equals(tag)) {
          return new FContentAddTvRemoteTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_add_tv_remote_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTAIRQUALITY: {
        if ("layout/f_content_air_quality_0".equals(tag)) {
          return new FContentAirQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_air_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTAUTOMATIONDEVICESLIST: {
        if ("layout/f_content_automation_devices_list_0".equals(tag)) {
          return new FContentAutomationDevicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_automation_devices_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTAUTOMATIONS: {
        if ("layout/f_content_automations_0".equals(tag)) {
          return new FContentAutomationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_automations is invalid. Received: " + tag);
      }
      // The bllinds spelling is the layout's own name, and the tag literal must match the root's
      // tag character for character. Writing blinds here would make every inflation of this layout
      // throw.
      case  LAYOUT_FCONTENTBLLINDSDEVICEDETAIL: {
        if ("layout/f_content_bllinds_device_detail_0".equals(tag)) {
          return new FContentBllindsDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_bllinds_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTBULBDEVICEDETAIL: {
        if ("layout/f_content_bulb_device_detail_0".equals(tag)) {
          return new FContentBulbDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_bulb_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTCHANGEPASSWORD: {
        if ("layout/f_content_change_password_0".equals(tag)) {
          return new FContentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTCHANGEPHONE: {
        if ("layout/f_content_change_phone_0".equals(tag)) {
          return new FContentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTDEVICEINFO: {
        if ("layout/f_content_device_info_0".equals(tag)) {
          return new FContentDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_device_info is invalid. Received: " + tag);
      }
      // Id 43, (43 - 1) / 50 = 0. Its name differs from fragment_device_list only in prefix and
      // plural, and the exact literal keeps a root of one from being bound as the other.
      case  LAYOUT_FCONTENTDEVICESLIST: {
        if ("layout/f_content_devices_list_0".equals(tag)) {
          return new FContentDevicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_devices_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTDIALOGDEVICECONFIGURATION: {
        if ("layout/f_content_dialog_device_configuration_0".equals(tag)) {
          return new FContentDialogDeviceConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_dialog_device_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTDIALOGSEARCHWIFI: {
        if ("layout/f_content_dialog_search_wifi_0".equals(tag)) {
          return new FContentDialogSearchWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_dialog_search_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTDIMMERDEVICEDETAIL: {
        if ("layout/f_content_dimmer_device_detail_0".equals(tag)) {
          return new FContentDimmerDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_dimmer_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTEDITDEVICE: {
        if ("layout/f_content_edit_device_0".equals(tag)) {
          return new FContentEditDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_edit_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTEXECUTESCENES: {
        if ("layout/f_content_execute_scenes_0".equals(tag)) {
          return new FContentExecuteScenesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_execute_scenes is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTHOME: {
        if ("layout/f_content_home_0".equals(tag)) {
          return new FContentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_home is invalid. Received: " + tag);
      }
      // The last case of this method, id 50. A case for id 51 or higher placed here would never be
      // reached, because getDataBinder sends those ids to later methods.
      case  LAYOUT_FCONTENTHOMEMAIN: {
        if ("layout/f_content_home_main_0".equals(tag)) {
          return new FContentHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_home_main is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. For ids 1 to 50 that cannot happen while
    // each has its case, so a null here marks a layout whose case is absent; getDataBinder passes
    // this null straight to its caller.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, those for which (id - 1) / 50 is 1, with the same exact tag
   * test and exception as internalGetViewDataBinding0. Where the split between methods falls is
   * set only by the arithmetic in getDataBinder, not by the kind of layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case here: (51 - 1) / 50 = 1. f_content_humidity continues the f_content_
      // group begun in internalGetViewDataBinding0.
      case  LAYOUT_FCONTENTHUMIDITY: {
        if ("layout/f_content_humidity_0".equals(tag)) {
          return new FContentHumidityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_humidity is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTMORESERVICES: {
        if ("layout/f_content_more_services_0".equals(tag)) {
          return new FContentMoreServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_more_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTMULTIMEDIADETAIL: {
        if ("layout/f_content_multimedia_detail_0".equals(tag)) {
          return new FContentMultimediaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_multimedia_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTPLUGDEVICEDETAIL: {
        if ("layout/f_content_plug_device_detail_0".equals(tag)) {
          return new FContentPlugDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_plug_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTPROFILE: {
        if ("layout/f_content_profile_0".equals(tag)) {
          return new FContentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTPROFILESETTINGS: {
        if ("layout/f_content_profile_settings_0".equals(tag)) {
          return new FContentProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTREMOTEDETAIL: {
        if ("layout/f_content_remote_detail_0".equals(tag)) {
          return new FContentRemoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_remote_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTROOM: {
        if ("layout/f_content_room_0".equals(tag)) {
          return new FContentRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_room is invalid. Received: " + tag);
      }
      // Keeps the managment spelling of the layout name in the constant, the literal and the class
      // alike. This is a different layout from fragment_room_management, which is spelled with an
      // e and handled in internalGetViewDataBinding2 at id 138.
      case  LAYOUT_FCONTENTROOMMANAGMENT: {
        if ("layout/f_content_room_managment_0".equals(tag)) {
          return new FContentRoomManagmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_room_managment is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSB1DEVICEDETAIL: {
        if ("layout/f_content_sb1_device_detail_0".equals(tag)) {
          return new FContentSb1DeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_sb1_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSB2DEVICEDETAIL: {
        if ("layout/f_content_sb2_device_detail_0".equals(tag)) {
          return new FContentSb2DeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_sb2_device_detail is invalid. Received: " + tag);
      }
      // Id 62, the unnumbered sb detail layout, placed after the sb1 and sb2 cases because '_'
      // sorts after digits. Its literal has no digit, so roots of the numbered layouts fail here.
      case  LAYOUT_FCONTENTSBDEVICEDETAIL: {
        if ("layout/f_content_sb_device_detail_0".equals(tag)) {
          return new FContentSbDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_sb_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSCENEDEVICESLIST: {
        if ("layout/f_content_scene_devices_list_0".equals(tag)) {
          return new FContentSceneDevicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_scene_devices_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSCENES: {
        if ("layout/f_content_scenes_0".equals(tag)) {
          return new FContentScenesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_scenes is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSCHEDULE: {
        if ("layout/f_content_schedule_0".equals(tag)) {
          return new FContentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSELECTACDETAIL: {
        if ("layout/f_content_select_ac_detail_0".equals(tag)) {
          return new FContentSelectAcDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_select_ac_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSELECTACTION: {
        if ("layout/f_content_select_action_0".equals(tag)) {
          return new FContentSelectActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_select_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSELECTCONDITIONS: {
        if ("layout/f_content_select_conditions_0".equals(tag)) {
          return new FContentSelectConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_select_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSELECTMULTIMEDIADETAIL: {
        if ("layout/f_content_select_multimedia_detail_0".equals(tag)) {
          return new FContentSelectMultimediaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_select_multimedia_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSELECTTVDETAIL: {
        if ("layout/f_content_select_tv_detail_0".equals(tag)) {
          return new FContentSelectTvDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_select_tv_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSETTINGS: {
        if ("layout/f_content_settings_0".equals(tag)) {
          return new FContentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSLDETAIL: {
        if ("layout/f_content_sl_detail_0".equals(tag)) {
          return new FContentSlDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_sl_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSMARTCONTROL: {
        if ("layout/f_content_smart_control_0".equals(tag)) {
          return new FContentSmartControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_smart_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSRDEVICESETTINGS: {
        if ("layout/f_content_sr_device_settings_0".equals(tag)) {
          return new FContentSrDeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_sr_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSUNRISE: {
        if ("layout/f_content_sunrise_0".equals(tag)) {
          return new FContentSunriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_sunrise is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTSWSDEVICEDETAIL: {
        if ("layout/f_content_sws_device_detail_0".equals(tag)) {
          return new FContentSwsDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_sws_device_detail is invalid. Received: " + tag);
      }
      // Id 77, (77 - 1) / 50 = 1. This layout spells temperature in full, unlike
      // fragment_temprature at 171, so a search by one spelling will not find the other.
      case  LAYOUT_FCONTENTTEMPERATURE: {
        if ("layout/f_content_temperature_0".equals(tag)) {
          return new FContentTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTTVDETAIL: {
        if ("layout/f_content_tv_detail_0".equals(tag)) {
          return new FContentTvDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_tv_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FCONTENTWEATHER: {
        if ("layout/f_content_weather_0".equals(tag)) {
          return new FContentWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_content_weather is invalid. Received: " + tag);
      }
      // Id 80, (80 - 1) / 50 = 1. The layout keeps the fargment spelling throughout, so a search
      // for the usual spelling will not find this case.
      case  LAYOUT_FARGMENTCREATESCENE: {
        if ("layout/fargment_create_scene_0".equals(tag)) {
          return new FargmentCreateSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fargment_create_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACDEVICESETTINGDIALOG: {
        if ("layout/fragment_acdevice_setting_dialog_0".equals(tag)) {
          return new FragmentAcdeviceSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acdevice_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDACTION: {
        if ("layout/fragment_add_action_0".equals(tag)) {
          return new FragmentAddActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDAUTOMATION: {
        if ("layout/fragment_add_automation_0".equals(tag)) {
          return new FragmentAddAutomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_automation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDAUTOMATIONNAME: {
        if ("layout/fragment_add_automation_name_0".equals(tag)) {
          return new FragmentAddAutomationNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_automation_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCONDITION: {
        if ("layout/fragment_add_condition_0".equals(tag)) {
          return new FragmentAddConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDDEVICE: {
        if ("layout/fragment_add_device_0".equals(tag)) {
          return new FragmentAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDDEVICEINROOM: {
        if ("layout/fragment_add_device_inroom_0".equals(tag)) {
          return new FragmentAddDeviceInroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_device_inroom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMULTIMEDIAREMOTETIMER: {
        if ("layout/fragment_add_multimedia_remote_timer_0".equals(tag)) {
          return new FragmentAddMultimediaRemoteTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_multimedia_remote_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPLACE: {
        if ("layout/fragment_add_place_0".equals(tag)) {
          return new FragmentAddPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDREMOTETIMER: {
        if ("layout/fragment_add_remote_timer_0".equals(tag)) {
          return new FragmentAddRemoteTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_remote_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDROOM: {
        if ("layout/fragment_add_room_0".equals(tag)) {
          return new FragmentAddRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSCENE: {
        if ("layout/fragment_add_scene_0".equals(tag)) {
          return new FragmentAddSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSLTIMER: {
        if ("layout/fragment_add_sltimer_0".equals(tag)) {
          return new FragmentAddSltimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_sltimer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTIMER: {
        if ("layout/fragment_add_timer_0".equals(tag)) {
          return new FragmentAddTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTVREMOTETIMER: {
        if ("layout/fragment_add_tv_remote_timer_0".equals(tag)) {
          return new FragmentAddTvRemoteTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_tv_remote_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDUSERROLE: {
        if ("layout/fragment_add_user_role_0".equals(tag)) {
          return new FragmentAddUserRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_user_role is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIRQUALITY: {
        if ("layout/fragment_air_quality_0".equals(tag)) {
          return new FragmentAirQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_air_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNROOM: {
        if ("layout/fragment_assign_room_0".equals(tag)) {
          return new FragmentAssignRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assign_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOMATIONDEVICELIST: {
        if ("layout/fragment_automation_device_list_0".equals(tag)) {
          return new FragmentAutomationDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_automation_device_list is invalid. Received: " + tag);
      }
      // Id 100, the last case of this method. fragment_binds_device_setting_dialog, at 101,
      // continues in internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTAUTOMATIONS: {
        if ("layout/fragment_automations_0".equals(tag)) {
          return new FragmentAutomationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_automations is invalid. Received: " + tag);
      }
    }
    // As in internalGetViewDataBinding0, null is returned only for an id in 51 to 100 that lacks a
    // case; other ids are never routed here.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, those for which (id - 1) / 50 is 2, and applies the same exact
   * tag check before constructing each binding.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2. This layout and the _blue variant below are separate resources
      // with separate internal ids, tags and binding classes.
      case  LAYOUT_FRAGMENTBINDSDEVICESETTINGDIALOG: {
        if ("layout/fragment_binds_device_setting_dialog_0".equals(tag)) {
          return new FragmentBindsDeviceSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_binds_device_setting_dialog is invalid. Received: " + tag);
      }
      // A root inflated from the plain dialog layout carries
      // 'layout/fragment_binds_device_setting_dialog_0' and would be rejected by this case. The
      // two cases never see the same view, because their internal ids already differ before the
      // switch runs.
      case  LAYOUT_FRAGMENTBINDSDEVICESETTINGDIALOGBLUE: {
        if ("layout/fragment_binds_device_setting_dialog_blue_0".equals(tag)) {
          return new FragmentBindsDeviceSettingDialogBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_binds_device_setting_dialog_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBULBDEVICEDETAIL: {
        if ("layout/fragment_bulb_device_detail_0".equals(tag)) {
          return new FragmentBulbDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bulb_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      // The defaul spelling belongs to the layout name and is repeated in the tag literal and the
      // binding class; only an exact match of that literal passes.
      case  LAYOUT_FRAGMENTDEFAULSTATE: {
        if ("layout/fragment_defaul_state_0".equals(tag)) {
          return new FragmentDefaulStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_defaul_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEACDETAIL: {
        if ("layout/fragment_device_acdetail_0".equals(tag)) {
          return new FragmentDeviceAcdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_acdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEADDINTOREMOTE: {
        if ("layout/fragment_device_add_into_remote_0".equals(tag)) {
          return new FragmentDeviceAddIntoRemoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_add_into_remote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEBLINDSDETAIL: {
        if ("layout/fragment_device_blinds_detail_0".equals(tag)) {
          return new FragmentDeviceBlindsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_blinds_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEEDIT: {
        if ("layout/fragment_device_edit_0".equals(tag)) {
          return new FragmentDeviceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEINFO: {
        if ("layout/fragment_device_info_0".equals(tag)) {
          return new FragmentDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICELIST: {
        if ("layout/fragment_device_list_0".equals(tag)) {
          return new FragmentDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEMULTIMEDIADETAIL: {
        if ("layout/fragment_device_multimedia_detail_0".equals(tag)) {
          return new FragmentDeviceMultimediaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_multimedia_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEREMOTEDETAIL: {
        if ("layout/fragment_device_remote_detail_0".equals(tag)) {
          return new FragmentDeviceRemoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_remote_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESLDETAIL: {
        if ("layout/fragment_device_sl_detail_0".equals(tag)) {
          return new FragmentDeviceSlDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_sl_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGPRIVACYPOLICY: {
        if ("layout/fragment_dialog_privacy_policy_0".equals(tag)) {
          return new FragmentDialogPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIMMERDEVICEDETAIL: {
        if ("layout/fragment_dimmer_device_detail_0".equals(tag)) {
          return new FragmentDimmerDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dimmer_device_detail is invalid. Received: " + tag);
      }
      // Id 118 comes before the plain dialog at 119. In this name 'blue' precedes 'dialog', the
      // reverse of the other _blue layouts, so this pair sits in the opposite order to the similar
      // pairs around it.
      case  LAYOUT_FRAGMENTDIMMERDEVICESETTINGBLUEDIALOG: {
        if ("layout/fragment_dimmer_device_setting_blue_dialog_0".equals(tag)) {
          return new FragmentDimmerDeviceSettingBlueDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dimmer_device_setting_blue_dialog is invalid. Received: " + tag);
      }
      // Id 119, (119 - 1) / 50 = 2. Its tag differs from the previous case's only by the missing
      // '_blue', so the exact equals comparison is what keeps a root of one from being bound as
      // the other.
      case  LAYOUT_FRAGMENTDIMMERDEVICESETTINGDIALOG: {
        if ("layout/fragment_dimmer_device_setting_dialog_0".equals(tag)) {
          return new FragmentDimmerDeviceSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dimmer_device_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPLACE: {
        if ("layout/fragment_edit_place_0".equals(tag)) {
          return new FragmentEditPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITROOMDETAILS: {
        if ("layout/fragment_edit_room_details_0".equals(tag)) {
          return new FragmentEditRoomDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_room_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXECUTESCENES: {
        if ("layout/fragment_execute_scenes_0".equals(tag)) {
          return new FragmentExecuteScenesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_execute_scenes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUP: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new FragmentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAIN: {
        if ("layout/fragment_home_main_0".equals(tag)) {
          return new FragmentHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUMIDITY: {
        if ("layout/fragment_humidity_0".equals(tag)) {
          return new FragmentHumidityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_humidity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORESERVICES: {
        if ("layout/fragment_more_services_0".equals(tag)) {
          return new FragmentMoreServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIMEDIADEVICESETTINGDIALOG: {
        if ("layout/fragment_multimedia_device_setting_dialog_0".equals(tag)) {
          return new FragmentMultimediaDeviceSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multimedia_device_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_on_boarding_0".equals(tag)) {
          return new FragmentOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTAUPDATE: {
        if ("layout/fragment_ota_update_0".equals(tag)) {
          return new FragmentOtaUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ota_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUGDEVICEDETAIL: {
        if ("layout/fragment_plug_device_detail_0".equals(tag)) {
          return new FragmentPlugDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plug_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESETTINGS: {
        if ("layout/fragment_profile_settings_0".equals(tag)) {
          return new FragmentProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTETVDETAIL: {
        if ("layout/fragment_remote_tv_detail_0".equals(tag)) {
          return new FragmentRemoteTvDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_tv_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENAMEPLACE: {
        if ("layout/fragment_rename_place_0".equals(tag)) {
          return new FragmentRenamePlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rename_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOM: {
        if ("layout/fragment_room_0".equals(tag)) {
          return new FragmentRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMDETAIL: {
        if ("layout/fragment_room_detail_0".equals(tag)) {
          return new FragmentRoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_detail is invalid. Received: " + tag);
      }
      // Id 138, (138 - 1) / 50 = 2. Spelled with an e, unlike f_content_room_managment at 59 in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTROOMMANAGEMENT: {
        if ("layout/fragment_room_management_0".equals(tag)) {
          return new FragmentRoomManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_management is invalid. Received: " + tag);
      }
      // Ids 139 to 144 hold three numbered setting dialogs, each followed directly by its _blue
      // variant. All six land in this method because (139 - 1) / 50 and (144 - 1) / 50 both give
      // 2.
      case  LAYOUT_FRAGMENTSB1DEVICESETTINGSDIALOG: {
        if ("layout/fragment_sb1_device_settings_dialog_0".equals(tag)) {
          return new FragmentSb1DeviceSettingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sb1_device_settings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSB1DEVICESETTINGSDIALOGBLUE: {
        if ("layout/fragment_sb1_device_settings_dialog_blue_0".equals(tag)) {
          return new FragmentSb1DeviceSettingsDialogBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sb1_device_settings_dialog_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSB2DEVICESETTINGSDIALOG: {
        if ("layout/fragment_sb2_device_settings_dialog_0".equals(tag)) {
          return new FragmentSb2DeviceSettingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sb2_device_settings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSB2DEVICESETTINGSDIALOGBLUE: {
        if ("layout/fragment_sb2_device_settings_dialog_blue_0".equals(tag)) {
          return new FragmentSb2DeviceSettingsDialogBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sb2_device_settings_dialog_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSB3DEVICESETTINGSDIALOG: {
        if ("layout/fragment_sb3_device_settings_dialog_0".equals(tag)) {
          return new FragmentSb3DeviceSettingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sb3_device_settings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSB3DEVICESETTINGSDIALOGBLUE: {
        if ("layout/fragment_sb3_device_settings_dialog_blue_0".equals(tag)) {
          return new FragmentSb3DeviceSettingsDialogBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sb3_device_settings_dialog_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSBDEVICEDETAIL: {
        if ("layout/fragment_sb_device_detail_0".equals(tag)) {
          return new FragmentSbDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sb_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCENEDEVICELIST: {
        if ("layout/fragment_scene_device_list_0".equals(tag)) {
          return new FragmentSceneDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCENES: {
        if ("layout/fragment_scenes_0".equals(tag)) {
          return new FragmentScenesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scenes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHACREMOTEMAKE: {
        if ("layout/fragment_search_ac_remote_make_0".equals(tag)) {
          return new FragmentSearchAcRemoteMakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_ac_remote_make is invalid. Received: " + tag);
      }
      // Id 150, the last case here: (150 - 1) / 50 = 2. fragment_select_device_type, at 151, is
      // handled in internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTSELECTACDETAIL: {
        if ("layout/fragment_select_ac_detail_0".equals(tag)) {
          return new FragmentSelectAcDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_ac_detail is invalid. Received: " + tag);
      }
    }
    // Null only for an id in 101 to 150 without a case; getDataBinder routes no other ids to this
    // method.
    return null;
  }

  /**
   * Serves internal ids 151 to 194, those for which (id - 1) / 50 is 3. It holds 44 cases, six
   * fewer than the 50 the arithmetic allows, so ids up to 200 could still be placed here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3, the first layout past the third boundary.
      case  LAYOUT_FRAGMENTSELECTDEVICETYPE: {
        if ("layout/fragment_select_device_type_0".equals(tag)) {
          return new FragmentSelectDeviceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_device_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTMULTIMEDIADETAIL: {
        if ("layout/fragment_select_multimedia_detail_0".equals(tag)) {
          return new FragmentSelectMultimediaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_multimedia_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTREMOTEDEVICETYPE: {
        if ("layout/fragment_select_remote_device_type_0".equals(tag)) {
          return new FragmentSelectRemoteDeviceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_remote_device_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSWITCH: {
        if ("layout/fragment_select_switch_0".equals(tag)) {
          return new FragmentSelectSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_switch is invalid. Received: " + tag);
      }
      // Id 155, fragment_select_tvdetail, comes before fragment_selection_room at 156 because '_'
      // sorts before 'i'. The alphabetical order of the names, not their meaning, fixes these ids.
      case  LAYOUT_FRAGMENTSELECTTVDETAIL: {
        if ("layout/fragment_select_tvdetail_0".equals(tag)) {
          return new FragmentSelectTvdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_tvdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTIONROOM: {
        if ("layout/fragment_selection_room_0".equals(tag)) {
          return new FragmentSelectionRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selection_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTCONTROL: {
        if ("layout/fragment_smart_control_0".equals(tag)) {
          return new FragmentSmartControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTLIGHTSDEVICESETTINGDIALOG: {
        if ("layout/fragment_smart_lights_device_setting_dialog_0".equals(tag)) {
          return new FragmentSmartLightsDeviceSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_lights_device_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTLIGHTSDEVICESETTINGDIALOGBLUE: {
        if ("layout/fragment_smart_lights_device_setting_dialog_blue_0".equals(tag)) {
          return new FragmentSmartLightsDeviceSettingDialogBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_lights_device_setting_dialog_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTLIGHTSDEVICESETTINGS: {
        if ("layout/fragment_smart_lights_device_settings_0".equals(tag)) {
          return new FragmentSmartLightsDeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_lights_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCKETDEVICESETTINGDIALOG: {
        if ("layout/fragment_socket_device_setting_dialog_0".equals(tag)) {
          return new FragmentSocketDeviceSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_socket_device_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCKETDEVICESETTINGDIALOGBLUE: {
        if ("layout/fragment_socket_device_setting_dialog_blue_0".equals(tag)) {
          return new FragmentSocketDeviceSettingDialogBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_socket_device_setting_dialog_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSRDEVICESETTINGSDIALOG: {
        if ("layout/fragment_srdevice_settings_dialog_0".equals(tag)) {
          return new FragmentSrdeviceSettingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srdevice_settings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUNSET: {
        if ("layout/fragment_sunset_0".equals(tag)) {
          return new FragmentSunsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sunset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHBOARD1: {
        if ("layout/fragment_switch_board1_0".equals(tag)) {
          return new FragmentSwitchBoard1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_board1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHBOARD2DETAIL: {
        if ("layout/fragment_switch_board2_detail_0".equals(tag)) {
          return new FragmentSwitchBoard2DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_board2_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWSDEVICEDETAIL: {
        if ("layout/fragment_sws_device_detail_0".equals(tag)) {
          return new FragmentSwsDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sws_device_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWSDEVICESETTINGDIALOG: {
        if ("layout/fragment_sws_device_setting_dialog_0".equals(tag)) {
          return new FragmentSwsDeviceSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sws_device_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWSDEVICESETTINGDIALOGBLUE: {
        if ("layout/fragment_sws_device_setting_dialog_blue_0".equals(tag)) {
          return new FragmentSwsDeviceSettingDialogBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sws_device_setting_dialog_blue is invalid. Received: " + tag);
      }
      // The temprature spelling is the layout's own. The f_content_ counterpart, at id 77 in
      // internalGetViewDataBinding1, spells temperature, so the two tags differ in more than their
      // prefix.
      case  LAYOUT_FRAGMENTTEMPRATURE: {
        if ("layout/fragment_temprature_0".equals(tag)) {
          return new FragmentTempratureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temprature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEZONE: {
        if ("layout/fragment_time_zone_0".equals(tag)) {
          return new FragmentTimeZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTVDEVICESETTING: {
        if ("layout/fragment_tvdevice_setting_0".equals(tag)) {
          return new FragmentTvdeviceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tvdevice_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERROLES: {
        if ("layout/fragment_user_roles_0".equals(tag)) {
          return new FragmentUserRolesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_roles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWDETAILSSCENE: {
        if ("layout/fragment_view_details_scene_0".equals(tag)) {
          return new FragmentViewDetailsSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_details_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHER: {
        if ("layout/fragment_weather_0".equals(tag)) {
          return new FragmentWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
      }
      // Id 177. A header layout is routed exactly like the screen layouts above it, and the tag
      // test is the only thing that ties this case to the view it receives.
      case  LAYOUT_HEADERTOOLBAR: {
        if ("layout/header_toolbar_0".equals(tag)) {
          return new HeaderToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTOMATIONDEVICE: {
        if ("layout/item_automation_device_0".equals(tag)) {
          return new ItemAutomationDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_automation_device is invalid. Received: " + tag);
      }
      // item_device at 179 precedes item_device_automation at 180, since a name that is a prefix
      // of another sorts first. Their tags 'layout/item_device_0' and
      // 'layout/item_device_automation_0' differ, so the equals test keeps them apart.
      case  LAYOUT_ITEMDEVICE: {
        if ("layout/item_device_0".equals(tag)) {
          return new ItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEAUTOMATION: {
        if ("layout/item_device_automation_0".equals(tag)) {
          return new ItemDeviceAutomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_automation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEHOME: {
        if ("layout/item_device_home_0".equals(tag)) {
          return new ItemDeviceHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPS: {
        if ("layout/item_groups_0".equals(tag)) {
          return new ItemGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAKE: {
        if ("layout/item_make_0".equals(tag)) {
          return new ItemMakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_make is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORESERVICES: {
        if ("layout/item_more_services_0".equals(tag)) {
          return new ItemMoreServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACE: {
        if ("layout/item_place_0".equals(tag)) {
          return new ItemPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOM: {
        if ("layout/item_room_0".equals(tag)) {
          return new ItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMCHECKBOX: {
        if ("layout/item_room_checkbox_0".equals(tag)) {
          return new ItemRoomCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENE: {
        if ("layout/item_scene_0".equals(tag)) {
          return new ItemSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENEDEVICE: {
        if ("layout/item_scene_device_0".equals(tag)) {
          return new ItemSceneDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scene_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUTHOME: {
        if ("layout/item_tab_layout_home_0".equals(tag)) {
          return new ItemTabLayoutHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_layout_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUTROOM: {
        if ("layout/item_tab_layout_room_0".equals(tag)) {
          return new ItemTabLayoutRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_layout_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERS: {
        if ("layout/item_users_0".equals(tag)) {
          return new ItemUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_users is invalid. Received: " + tag);
      }
      // Id 193, (193 - 1) / 50 = 3. Names starting with 's' and 'u' close the list, which is why
      // this and the next layout take the last two ids.
      case  LAYOUT_SELECTIONDELETEROOM: {
        if ("layout/selection_delete_room_0".equals(tag)) {
          return new SelectionDeleteRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selection_delete_room is invalid. Received: " + tag);
      }
      // Id 194, the last case of the last method: (194 - 1) / 50 = 3.
      case  LAYOUT_USERROLESITEMLAYOUT: {
        if ("layout/user_roles_itemlayout_0".equals(tag)) {
          return new UserRolesItemlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_roles_itemlayout is invalid. Received: " + tag);
      }
    }
    // Null only for an id in 151 to 194 that lacks a case, since INTERNAL_LAYOUT_ID_LOOKUP yields
    // no larger id.
    return null;
  }

  /**
   * Produces the binding for a single root view. The resource id becomes an internal id, the
   * internal id picks one of four switch methods, and that method checks the root's tag before
   * building the binding. For a layout this mapper does not know, it returns null so the framework
   * can ask the mappers listed by collectDependencies. It throws when the layout is known but the
   * root has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put yields 0 here, and the next test turns that into a null
    // result instead of an exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts are never inspected.
      Object tag = view.getTag();
      if(tag == null) {
        // A root without any tag cannot match a 'layout/<name>_0' literal, so the call fails
        // before routing. It throws RuntimeException here, rather than the
        // IllegalArgumentException the switch methods throw for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids in blocks of 50: 1 and 50 give 0, 51 and 100 give 1, 101
      // and 150 give 2, 151 and 194 give 3. Subtracting 1 first keeps 50, 100 and 150 in the lower
      // block. An id of 201 or more would give 4, match no case, and end in null.
      switch((internalId - 1) / 50) {
        // Ids 1 to 50. Each case passes the same four arguments on, and the chosen method's
        // binding, null or exception goes straight to the caller.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Ids 151 to 194; 195 to 200 would also arrive here if they were ever assigned.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached when the resource id is unknown, and also for a known id outside the four blocks,
    // which none of the 194 puts produces.
    return null;
  }

  /**
   * Overload for a binding whose root is several views. Every path returns null: a null or empty
   * array returns at once, and for a known layout only the first view's tag is tested, with a
   * throw if it is missing. No binding is constructed here, so none of this mapper's layouts is
   * bound from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before reading views[0] keeps an empty array from raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown resource ids give 0 and skip the tag test.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is read; the tags of the other views are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw, for known and unknown layouts alike.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id and needs an exact key. For example,
   * 'layout/item_room_0' gives R.layout.item_room, while 'layout/item_room_1', 'item_room' or any
   * unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and builds its 194 entries; later calls
    // only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only when it is non-null. Returning tmpVal directly as an int
    // would throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a numeric id from InnerBrLookup: 30 gives 'email', 61 gives
   * 'password' and 0 gives '_all'. An id outside 0 to 87 returns null, because SparseArray.get
   * answers null for a missing key and no fallback is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 88 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers of the modules this one depends on. Each call builds a new list holding
   * three new mapper objects, so a caller may keep or alter the list without affecting later
   * calls. Layouts and property ids those modules own are answered by their mappers, not by the
   * tables in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper of the data binding library's base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Another module's mapper, written with its fully qualified name because it shares the simple
    // name DataBinderMapperImpl with this class.
    result.add(new br.com.quabenix.support.validation.DataBinderMapperImpl());
    // A third module's mapper, also named by its full package for the same reason.
    result.add(new com.brinovio.projectcosmos.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-name table in a nested class, so it is built when sKeys is first read in
   * convertBrIdToString rather than when the outer class is initialized; getDataBinder and
   * getLayoutId never trigger it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 88 matches the entries for ids 0 through 87.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(88);

    static {
      // Id 0 is '_all', the data binding library's id for a change to every property at once. It
      // also comes first in the character-code order the later names follow, since '_' sorts
      // before lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "agreeToTOSCB");
      sKeys.put(2, "backgroundColorDrawable");
      sKeys.put(3, "backgroundImageDrawable");
      sKeys.put(4, "borderBackgroundDrawable");
      sKeys.put(5, "borderVisibility");
      sKeys.put(6, "cancelTVText");
      sKeys.put(7, "caretVisibility");
      sKeys.put(8, "closeDrawerButtonDrawable");
      // Names are numbered in alphabetical order, so each value and its watcher sit side by side:
      // 'code0' is 9, 'code0TextWatcher' is 10, and so on through 'code3TextWatcher' at 16.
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
      sKeys.put(26, "doneBtnClickListener");
      sKeys.put(27, "drawerHeaderModel");
      sKeys.put(28, "drawerItemsList");
      sKeys.put(29, "drawerModel");
      // Worked lookup: convertBrIdToString(30) returns 'email' and convertBrIdToString(31) returns
      // 'emailTextWatcher'. An entry shifted by one in this table would report the neighbouring
      // name.
      sKeys.put(30, "email");
      sKeys.put(31, "emailTextWatcher");
      sKeys.put(32, "enabledBackgroundColor");
      sKeys.put(33, "enabledImageFilterColor");
      sKeys.put(34, "enabledSeparatorColor");
      sKeys.put(35, "enabledTextColor");
      sKeys.put(36, "forgotPassBtnClickListener");
      sKeys.put(37, "forgotPasswordModel");
      sKeys.put(38, "fullName");
      sKeys.put(39, "fullNameTextWatcher");
      sKeys.put(40, "imageDrawable");
      sKeys.put(41, "imageIconColorFilter");
      sKeys.put(42, "imageIconColorFilterMultiply");
      sKeys.put(43, "imageIconDrawable");
      sKeys.put(44, "imageUrl");
      sKeys.put(45, "isCancelTVVisible");
      sKeys.put(46, "isCloseDrawerButtonVisible");
      sKeys.put(47, "isDrawerHeaderVisible");
      sKeys.put(48, "isEditProfileVisible");
      sKeys.put(49, "isSearchIconVisible");
      sKeys.put(50, "isTitleVisible");
      sKeys.put(51, "isToolbarVisible");
      sKeys.put(52, "isViewProfileVisible");
      sKeys.put(53, "listener");
      sKeys.put(54, "loginBtnClickListener");
      sKeys.put(55, "loginFBBtnClickListener");
      sKeys.put(56, "loginGMAILBtnClickListener");
      sKeys.put(57, "loginModel");
      sKeys.put(58, "logoImageIV");
      sKeys.put(59, "msgText");
      sKeys.put(60, "msgTextVisibility");
      // 'password' at 61 and 'confirmPassword' at 17 are far apart because numbering follows the
      // alphabetical position of the full name, not any grouping of related properties.
      sKeys.put(61, "password");
      sKeys.put(62, "passwordTextWatcher");
      sKeys.put(63, "phoneNumber");
      sKeys.put(64, "phoneNumberTextWatcher");
      sKeys.put(65, "profilePic");
      sKeys.put(66, "rememberMe");
      sKeys.put(67, "shouldAgreeToTermsAndConditions");
      sKeys.put(68, "shouldConfirmPassword");
      sKeys.put(69, "shouldHideSkipButton");
      sKeys.put(70, "signUpBtnClickListener");
      sKeys.put(71, "signUpFBBtnClickListener");
      sKeys.put(72, "signUpModel");
      sKeys.put(73, "skipButtonListener");
      sKeys.put(74, "splashModel");
      sKeys.put(75, "submitBtnClickListener");
      // 'tChildrenTutorModels' at 76 comes before 'tabFragmentModel' at 77 because the order is by
      // character code, in which uppercase 'C' sorts ahead of lowercase 'a'.
      sKeys.put(76, "tChildrenTutorModels");
      sKeys.put(77, "tabFragmentModel");
      sKeys.put(78, "tagsText");
      sKeys.put(79, "tagsTextTextWatcher");
      sKeys.put(80, "title");
      sKeys.put(81, "titleString");
      sKeys.put(82, "titleTVText");
      sKeys.put(83, "titleTextColor");
      sKeys.put(84, "toolbarModel");
      sKeys.put(85, "tutorFragModel");
      sKeys.put(86, "username");
      // 'usernameTextWatcher' at 87 is the highest id, so any larger id passed to
      // convertBrIdToString returns null.
      sKeys.put(87, "usernameTextWatcher");
    }
  }

  /**
   * Builds the tag-to-resource map on first use by getLayoutId. Its 194 keys are the same strings
   * the switch methods compare against, so passing getLayoutId(tag) to getDataBinder reaches the
   * case that accepts that tag. The map is filled inside the class initializer and never written
   * again, so the JVM's class-initialization rules make the complete map visible to every thread
   * that reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 194 matches the number of entries. This table is keyed by String, unlike the sparse tables,
     * and HashMap.get returns null for an absent key, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(194);

    static {
      // Worked entry: the tag 'layout/a_content_forgot_pass_0' maps to
      // R.layout.a_content_forgot_pass. INTERNAL_LAYOUT_ID_LOOKUP turns that into internal id 1,
      // and internalGetViewDataBinding0 accepts the root with the same literal.
      sKeys.put("layout/a_content_forgot_pass_0", life.mux.app.R.layout.a_content_forgot_pass);
      sKeys.put("layout/a_content_generic_webview_0", life.mux.app.R.layout.a_content_generic_webview);
      sKeys.put("layout/a_content_login_with_amazon_0", life.mux.app.R.layout.a_content_login_with_amazon);
      sKeys.put("layout/a_content_pre_splash_0", life.mux.app.R.layout.a_content_pre_splash);
      sKeys.put("layout/a_content_sign_in_0", life.mux.app.R.layout.a_content_sign_in);
      sKeys.put("layout/a_content_sign_up_0", life.mux.app.R.layout.a_content_sign_up);
      sKeys.put("layout/a_content_splash_0", life.mux.app.R.layout.a_content_splash);
      sKeys.put("layout/activity_add_current_place_0", life.mux.app.R.layout.activity_add_current_place);
      sKeys.put("layout/activity_addsitemap_0", life.mux.app.R.layout.activity_addsitemap);
      sKeys.put("layout/activity_forgot_password_0", life.mux.app.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_generic_webview_0", life.mux.app.R.layout.activity_generic_webview);
      sKeys.put("layout/activity_login_with_amazon_0", life.mux.app.R.layout.activity_login_with_amazon);
      sKeys.put("layout/activity_main_0", life.mux.app.R.layout.activity_main);
      sKeys.put("layout/activity_no_internet_0", life.mux.app.R.layout.activity_no_internet);
      sKeys.put("layout/activity_onboarding_0", life.mux.app.R.layout.activity_onboarding);
      sKeys.put("layout/activity_pre_splash_0", life.mux.app.R.layout.activity_pre_splash);
      sKeys.put("layout/activity_sign_in_0", life.mux.app.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", life.mux.app.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", life.mux.app.R.layout.activity_splash);
      sKeys.put("layout/add_devices_to_scene_fragment_0", life.mux.app.R.layout.add_devices_to_scene_fragment);
      sKeys.put("layout/dialog_device_configuration_0", life.mux.app.R.layout.dialog_device_configuration);
      sKeys.put("layout/dialog_fragment_search_wifi_0", life.mux.app.R.layout.dialog_fragment_search_wifi);
      sKeys.put("layout/edit_scene_fragment_0", life.mux.app.R.layout.edit_scene_fragment);
      sKeys.put("layout/f_content_ac_detail_0", life.mux.app.R.layout.f_content_ac_detail);
      sKeys.put("layout/f_content_ac_device_setting_0", life.mux.app.R.layout.f_content_ac_device_setting);
      sKeys.put("layout/f_content_add_automation_0", life.mux.app.R.layout.f_content_add_automation);
      sKeys.put("layout/f_content_add_device_0", life.mux.app.R.layout.f_content_add_device);
      sKeys.put("layout/f_content_add_multimedia_remote_timer_0", life.mux.app.R.layout.f_content_add_multimedia_remote_timer);
      sKeys.put("layout/f_content_add_remote_timer_0", life.mux.app.R.layout.f_content_add_remote_timer);
      sKeys.put("layout/f_content_add_room_0", life.mux.app.R.layout.f_content_add_room);
      sKeys.put("layout/f_content_add_scene_0", life.mux.app.R.layout.f_content_add_scene);
      sKeys.put("layout/f_content_add_sl_timer_0", life.mux.app.R.layout.f_content_add_sl_timer);
      sKeys.put("layout/f_content_add_timer_detail_0", life.mux.app.R.layout.f_content_add_timer_detail);
      sKeys.put("layout/f_content_add_tv_remote_timer_0", life.mux.app.R.layout.f_content_add_tv_remote_timer);
      sKeys.put("layout/f_content_air_quality_0", life.mux.app.R.layout.f_content_air_quality);
      sKeys.put("layout/f_content_automation_devices_list_0", life.mux.app.R.layout.f_content_automation_devices_list);
      sKeys.put("layout/f_content_automations_0", life.mux.app.R.layout.f_content_automations);
      sKeys.put("layout/f_content_bllinds_device_detail_0", life.mux.app.R.layout.f_content_bllinds_device_detail);
      sKeys.put("layout/f_content_bulb_device_detail_0", life.mux.app.R.layout.f_content_bulb_device_detail);
      sKeys.put("layout/f_content_change_password_0", life.mux.app.R.layout.f_content_change_password);
      sKeys.put("layout/f_content_change_phone_0", life.mux.app.R.layout.f_content_change_phone);
      sKeys.put("layout/f_content_device_info_0", life.mux.app.R.layout.f_content_device_info);
      sKeys.put("layout/f_content_devices_list_0", life.mux.app.R.layout.f_content_devices_list);
      sKeys.put("layout/f_content_dialog_device_configuration_0", life.mux.app.R.layout.f_content_dialog_device_configuration);
      sKeys.put("layout/f_content_dialog_search_wifi_0", life.mux.app.R.layout.f_content_dialog_search_wifi);
      sKeys.put("layout/f_content_dimmer_device_detail_0", life.mux.app.R.layout.f_content_dimmer_device_detail);
      sKeys.put("layout/f_content_edit_device_0", life.mux.app.R.layout.f_content_edit_device);
      sKeys.put("layout/f_content_execute_scenes_0", life.mux.app.R.layout.f_content_execute_scenes);
      sKeys.put("layout/f_content_home_0", life.mux.app.R.layout.f_content_home);
      sKeys.put("layout/f_content_home_main_0", life.mux.app.R.layout.f_content_home_main);
      sKeys.put("layout/f_content_humidity_0", life.mux.app.R.layout.f_content_humidity);
      sKeys.put("layout/f_content_more_services_0", life.mux.app.R.layout.f_content_more_services);
      sKeys.put("layout/f_content_multimedia_detail_0", life.mux.app.R.layout.f_content_multimedia_detail);
      sKeys.put("layout/f_content_plug_device_detail_0", life.mux.app.R.layout.f_content_plug_device_detail);
      sKeys.put("layout/f_content_profile_0", life.mux.app.R.layout.f_content_profile);
      sKeys.put("layout/f_content_profile_settings_0", life.mux.app.R.layout.f_content_profile_settings);
      sKeys.put("layout/f_content_remote_detail_0", life.mux.app.R.layout.f_content_remote_detail);
      sKeys.put("layout/f_content_room_0", life.mux.app.R.layout.f_content_room);
      sKeys.put("layout/f_content_room_managment_0", life.mux.app.R.layout.f_content_room_managment);
      sKeys.put("layout/f_content_sb1_device_detail_0", life.mux.app.R.layout.f_content_sb1_device_detail);
      sKeys.put("layout/f_content_sb2_device_detail_0", life.mux.app.R.layout.f_content_sb2_device_detail);
      sKeys.put("layout/f_content_sb_device_detail_0", life.mux.app.R.layout.f_content_sb_device_detail);
      sKeys.put("layout/f_content_scene_devices_list_0", life.mux.app.R.layout.f_content_scene_devices_list);
      sKeys.put("layout/f_content_scenes_0", life.mux.app.R.layout.f_content_scenes);
      sKeys.put("layout/f_content_schedule_0", life.mux.app.R.layout.f_content_schedule);
      sKeys.put("layout/f_content_select_ac_detail_0", life.mux.app.R.layout.f_content_select_ac_detail);
      sKeys.put("layout/f_content_select_action_0", life.mux.app.R.layout.f_content_select_action);
      sKeys.put("layout/f_content_select_conditions_0", life.mux.app.R.layout.f_content_select_conditions);
      sKeys.put("layout/f_content_select_multimedia_detail_0", life.mux.app.R.layout.f_content_select_multimedia_detail);
      sKeys.put("layout/f_content_select_tv_detail_0", life.mux.app.R.layout.f_content_select_tv_detail);
      sKeys.put("layout/f_content_settings_0", life.mux.app.R.layout.f_content_settings);
      sKeys.put("layout/f_content_sl_detail_0", life.mux.app.R.layout.f_content_sl_detail);
      sKeys.put("layout/f_content_smart_control_0", life.mux.app.R.layout.f_content_smart_control);
      sKeys.put("layout/f_content_sr_device_settings_0", life.mux.app.R.layout.f_content_sr_device_settings);
      sKeys.put("layout/f_content_sunrise_0", life.mux.app.R.layout.f_content_sunrise);
      sKeys.put("layout/f_content_sws_device_detail_0", life.mux.app.R.layout.f_content_sws_device_detail);
      sKeys.put("layout/f_content_temperature_0", life.mux.app.R.layout.f_content_temperature);
      sKeys.put("layout/f_content_tv_detail_0", life.mux.app.R.layout.f_content_tv_detail);
      sKeys.put("layout/f_content_weather_0", life.mux.app.R.layout.f_content_weather);
      // Key and resource both keep the fargment spelling, so getLayoutId answers 0 for a tag
      // spelled 'layout/fragment_create_scene_0'.
      sKeys.put("layout/fargment_create_scene_0", life.mux.app.R.layout.fargment_create_scene);
      sKeys.put("layout/fragment_acdevice_setting_dialog_0", life.mux.app.R.layout.fragment_acdevice_setting_dialog);
      sKeys.put("layout/fragment_add_action_0", life.mux.app.R.layout.fragment_add_action);
      sKeys.put("layout/fragment_add_automation_0", life.mux.app.R.layout.fragment_add_automation);
      sKeys.put("layout/fragment_add_automation_name_0", life.mux.app.R.layout.fragment_add_automation_name);
      sKeys.put("layout/fragment_add_condition_0", life.mux.app.R.layout.fragment_add_condition);
      sKeys.put("layout/fragment_add_device_0", life.mux.app.R.layout.fragment_add_device);
      sKeys.put("layout/fragment_add_device_inroom_0", life.mux.app.R.layout.fragment_add_device_inroom);
      sKeys.put("layout/fragment_add_multimedia_remote_timer_0", life.mux.app.R.layout.fragment_add_multimedia_remote_timer);
      sKeys.put("layout/fragment_add_place_0", life.mux.app.R.layout.fragment_add_place);
      sKeys.put("layout/fragment_add_remote_timer_0", life.mux.app.R.layout.fragment_add_remote_timer);
      sKeys.put("layout/fragment_add_room_0", life.mux.app.R.layout.fragment_add_room);
      sKeys.put("layout/fragment_add_scene_0", life.mux.app.R.layout.fragment_add_scene);
      sKeys.put("layout/fragment_add_sltimer_0", life.mux.app.R.layout.fragment_add_sltimer);
      sKeys.put("layout/fragment_add_timer_0", life.mux.app.R.layout.fragment_add_timer);
      sKeys.put("layout/fragment_add_tv_remote_timer_0", life.mux.app.R.layout.fragment_add_tv_remote_timer);
      sKeys.put("layout/fragment_add_user_role_0", life.mux.app.R.layout.fragment_add_user_role);
      sKeys.put("layout/fragment_air_quality_0", life.mux.app.R.layout.fragment_air_quality);
      sKeys.put("layout/fragment_assign_room_0", life.mux.app.R.layout.fragment_assign_room);
      sKeys.put("layout/fragment_automation_device_list_0", life.mux.app.R.layout.fragment_automation_device_list);
      sKeys.put("layout/fragment_automations_0", life.mux.app.R.layout.fragment_automations);
      sKeys.put("layout/fragment_binds_device_setting_dialog_0", life.mux.app.R.layout.fragment_binds_device_setting_dialog);
      sKeys.put("layout/fragment_binds_device_setting_dialog_blue_0", life.mux.app.R.layout.fragment_binds_device_setting_dialog_blue);
      sKeys.put("layout/fragment_bulb_device_detail_0", life.mux.app.R.layout.fragment_bulb_device_detail);
      sKeys.put("layout/fragment_change_password_0", life.mux.app.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_phone_0", life.mux.app.R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_defaul_state_0", life.mux.app.R.layout.fragment_defaul_state);
      sKeys.put("layout/fragment_device_acdetail_0", life.mux.app.R.layout.fragment_device_acdetail);
      sKeys.put("layout/fragment_device_add_into_remote_0", life.mux.app.R.layout.fragment_device_add_into_remote);
      sKeys.put("layout/fragment_device_blinds_detail_0", life.mux.app.R.layout.fragment_device_blinds_detail);
      sKeys.put("layout/fragment_device_edit_0", life.mux.app.R.layout.fragment_device_edit);
      sKeys.put("layout/fragment_device_info_0", life.mux.app.R.layout.fragment_device_info);
      sKeys.put("layout/fragment_device_list_0", life.mux.app.R.layout.fragment_device_list);
      sKeys.put("layout/fragment_device_multimedia_detail_0", life.mux.app.R.layout.fragment_device_multimedia_detail);
      sKeys.put("layout/fragment_device_remote_detail_0", life.mux.app.R.layout.fragment_device_remote_detail);
      sKeys.put("layout/fragment_device_sl_detail_0", life.mux.app.R.layout.fragment_device_sl_detail);
      sKeys.put("layout/fragment_dialog_privacy_policy_0", life.mux.app.R.layout.fragment_dialog_privacy_policy);
      sKeys.put("layout/fragment_dimmer_device_detail_0", life.mux.app.R.layout.fragment_dimmer_device_detail);
      sKeys.put("layout/fragment_dimmer_device_setting_blue_dialog_0", life.mux.app.R.layout.fragment_dimmer_device_setting_blue_dialog);
      sKeys.put("layout/fragment_dimmer_device_setting_dialog_0", life.mux.app.R.layout.fragment_dimmer_device_setting_dialog);
      sKeys.put("layout/fragment_edit_place_0", life.mux.app.R.layout.fragment_edit_place);
      sKeys.put("layout/fragment_edit_room_details_0", life.mux.app.R.layout.fragment_edit_room_details);
      sKeys.put("layout/fragment_execute_scenes_0", life.mux.app.R.layout.fragment_execute_scenes);
      sKeys.put("layout/fragment_group_0", life.mux.app.R.layout.fragment_group);
      sKeys.put("layout/fragment_home_0", life.mux.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_main_0", life.mux.app.R.layout.fragment_home_main);
      sKeys.put("layout/fragment_humidity_0", life.mux.app.R.layout.fragment_humidity);
      sKeys.put("layout/fragment_more_services_0", life.mux.app.R.layout.fragment_more_services);
      sKeys.put("layout/fragment_multimedia_device_setting_dialog_0", life.mux.app.R.layout.fragment_multimedia_device_setting_dialog);
      sKeys.put("layout/fragment_on_boarding_0", life.mux.app.R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_ota_update_0", life.mux.app.R.layout.fragment_ota_update);
      sKeys.put("layout/fragment_plug_device_detail_0", life.mux.app.R.layout.fragment_plug_device_detail);
      sKeys.put("layout/fragment_profile_0", life.mux.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_settings_0", life.mux.app.R.layout.fragment_profile_settings);
      sKeys.put("layout/fragment_remote_tv_detail_0", life.mux.app.R.layout.fragment_remote_tv_detail);
      sKeys.put("layout/fragment_rename_place_0", life.mux.app.R.layout.fragment_rename_place);
      sKeys.put("layout/fragment_room_0", life.mux.app.R.layout.fragment_room);
      sKeys.put("layout/fragment_room_detail_0", life.mux.app.R.layout.fragment_room_detail);
      sKeys.put("layout/fragment_room_management_0", life.mux.app.R.layout.fragment_room_management);
      sKeys.put("layout/fragment_sb1_device_settings_dialog_0", life.mux.app.R.layout.fragment_sb1_device_settings_dialog);
      sKeys.put("layout/fragment_sb1_device_settings_dialog_blue_0", life.mux.app.R.layout.fragment_sb1_device_settings_dialog_blue);
      sKeys.put("layout/fragment_sb2_device_settings_dialog_0", life.mux.app.R.layout.fragment_sb2_device_settings_dialog);
      sKeys.put("layout/fragment_sb2_device_settings_dialog_blue_0", life.mux.app.R.layout.fragment_sb2_device_settings_dialog_blue);
      sKeys.put("layout/fragment_sb3_device_settings_dialog_0", life.mux.app.R.layout.fragment_sb3_device_settings_dialog);
      sKeys.put("layout/fragment_sb3_device_settings_dialog_blue_0", life.mux.app.R.layout.fragment_sb3_device_settings_dialog_blue);
      sKeys.put("layout/fragment_sb_device_detail_0", life.mux.app.R.layout.fragment_sb_device_detail);
      sKeys.put("layout/fragment_scene_device_list_0", life.mux.app.R.layout.fragment_scene_device_list);
      sKeys.put("layout/fragment_scenes_0", life.mux.app.R.layout.fragment_scenes);
      sKeys.put("layout/fragment_schedule_0", life.mux.app.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_search_ac_remote_make_0", life.mux.app.R.layout.fragment_search_ac_remote_make);
      sKeys.put("layout/fragment_select_ac_detail_0", life.mux.app.R.layout.fragment_select_ac_detail);
      sKeys.put("layout/fragment_select_device_type_0", life.mux.app.R.layout.fragment_select_device_type);
      sKeys.put("layout/fragment_select_multimedia_detail_0", life.mux.app.R.layout.fragment_select_multimedia_detail);
      sKeys.put("layout/fragment_select_remote_device_type_0", life.mux.app.R.layout.fragment_select_remote_device_type);
      sKeys.put("layout/fragment_select_switch_0", life.mux.app.R.layout.fragment_select_switch);
      sKeys.put("layout/fragment_select_tvdetail_0", life.mux.app.R.layout.fragment_select_tvdetail);
      sKeys.put("layout/fragment_selection_room_0", life.mux.app.R.layout.fragment_selection_room);
      sKeys.put("layout/fragment_settings_0", life.mux.app.R.layout.fragment_settings);
      sKeys.put("layout/fragment_smart_control_0", life.mux.app.R.layout.fragment_smart_control);
      sKeys.put("layout/fragment_smart_lights_device_setting_dialog_0", life.mux.app.R.layout.fragment_smart_lights_device_setting_dialog);
      sKeys.put("layout/fragment_smart_lights_device_setting_dialog_blue_0", life.mux.app.R.layout.fragment_smart_lights_device_setting_dialog_blue);
      sKeys.put("layout/fragment_smart_lights_device_settings_0", life.mux.app.R.layout.fragment_smart_lights_device_settings);
      sKeys.put("layout/fragment_socket_device_setting_dialog_0", life.mux.app.R.layout.fragment_socket_device_setting_dialog);
      sKeys.put("layout/fragment_socket_device_setting_dialog_blue_0", life.mux.app.R.layout.fragment_socket_device_setting_dialog_blue);
      sKeys.put("layout/fragment_srdevice_settings_dialog_0", life.mux.app.R.layout.fragment_srdevice_settings_dialog);
      sKeys.put("layout/fragment_sunset_0", life.mux.app.R.layout.fragment_sunset);
      sKeys.put("layout/fragment_switch_board1_0", life.mux.app.R.layout.fragment_switch_board1);
      sKeys.put("layout/fragment_switch_board2_detail_0", life.mux.app.R.layout.fragment_switch_board2_detail);
      sKeys.put("layout/fragment_sws_device_detail_0", life.mux.app.R.layout.fragment_sws_device_detail);
      sKeys.put("layout/fragment_sws_device_setting_dialog_0", life.mux.app.R.layout.fragment_sws_device_setting_dialog);
      sKeys.put("layout/fragment_sws_device_setting_dialog_blue_0", life.mux.app.R.layout.fragment_sws_device_setting_dialog_blue);
      sKeys.put("layout/fragment_temprature_0", life.mux.app.R.layout.fragment_temprature);
      sKeys.put("layout/fragment_time_zone_0", life.mux.app.R.layout.fragment_time_zone);
      sKeys.put("layout/fragment_tvdevice_setting_0", life.mux.app.R.layout.fragment_tvdevice_setting);
      sKeys.put("layout/fragment_user_roles_0", life.mux.app.R.layout.fragment_user_roles);
      sKeys.put("layout/fragment_view_details_scene_0", life.mux.app.R.layout.fragment_view_details_scene);
      sKeys.put("layout/fragment_weather_0", life.mux.app.R.layout.fragment_weather);
      sKeys.put("layout/header_toolbar_0", life.mux.app.R.layout.header_toolbar);
      sKeys.put("layout/item_automation_device_0", life.mux.app.R.layout.item_automation_device);
      sKeys.put("layout/item_device_0", life.mux.app.R.layout.item_device);
      sKeys.put("layout/item_device_automation_0", life.mux.app.R.layout.item_device_automation);
      sKeys.put("layout/item_device_home_0", life.mux.app.R.layout.item_device_home);
      sKeys.put("layout/item_groups_0", life.mux.app.R.layout.item_groups);
      sKeys.put("layout/item_make_0", life.mux.app.R.layout.item_make);
      sKeys.put("layout/item_more_services_0", life.mux.app.R.layout.item_more_services);
      sKeys.put("layout/item_place_0", life.mux.app.R.layout.item_place);
      sKeys.put("layout/item_room_0", life.mux.app.R.layout.item_room);
      sKeys.put("layout/item_room_checkbox_0", life.mux.app.R.layout.item_room_checkbox);
      sKeys.put("layout/item_scene_0", life.mux.app.R.layout.item_scene);
      sKeys.put("layout/item_scene_device_0", life.mux.app.R.layout.item_scene_device);
      sKeys.put("layout/item_tab_layout_home_0", life.mux.app.R.layout.item_tab_layout_home);
      sKeys.put("layout/item_tab_layout_room_0", life.mux.app.R.layout.item_tab_layout_room);
      sKeys.put("layout/item_users_0", life.mux.app.R.layout.item_users);
      sKeys.put("layout/selection_delete_room_0", life.mux.app.R.layout.selection_delete_room);
      // The 194th entry. After it the map holds one key for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP and each case in the four switch methods.
      sKeys.put("layout/user_roles_itemlayout_0", life.mux.app.R.layout.user_roles_itemlayout);
    }
  }
}
