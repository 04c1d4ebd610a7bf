/*
 * Maps Android layout resources to their data-binding classes. Given an inflated view, a tag
 * string or a binding-variable number, it finds which of 132 known layouts or 29 variable names is
 * meant, and for views it builds the matching ViewDataBinding. getDataBinder turns the resource id
 * into a dense internal id through a static SparseIntArray and checks that the view has a tag. It
 * then routes by (internalId - 1) / 50 to one of three switch methods, each of which compares the
 * tag with the layout's expected string before constructing the binding. Two nested holder tables,
 * built on first use, answer the reverse questions: tag string to resource id, and variable id to
 * variable name.
 */
package com.rh.rosehome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rh.rosehome.databinding.AboutClassifyItemBindingImpl;
import com.rh.rosehome.databinding.ActivityAddCategoryBindingImpl;
import com.rh.rosehome.databinding.ActivityAllAwardsBindingImpl;
import com.rh.rosehome.databinding.ActivityAllCommentBindingImpl;
import com.rh.rosehome.databinding.ActivityAllCommentPicBindingImpl;
import com.rh.rosehome.databinding.ActivityAllPlantsBindingImpl;
import com.rh.rosehome.databinding.ActivityArticleDetailsBindingImpl;
import com.rh.rosehome.databinding.ActivityAttentionBindingImpl;
import com.rh.rosehome.databinding.ActivityCommentBindingImpl;
import com.rh.rosehome.databinding.ActivityCommentDetailsBindingImpl;
import com.rh.rosehome.databinding.ActivityCommentHistoryBindingImpl;
import com.rh.rosehome.databinding.ActivityErrorCorrectionBindingImpl;
import com.rh.rosehome.databinding.ActivityFindCategoryBindingImpl;
import com.rh.rosehome.databinding.ActivityFlowerDetailsBindingImpl;
import com.rh.rosehome.databinding.ActivityHavePlantBindingImpl;
import com.rh.rosehome.databinding.ActivityHavePlantDetailsBindingImpl;
import com.rh.rosehome.databinding.ActivityLabelFlowerBindingImpl;
import com.rh.rosehome.databinding.ActivityLoginBindPhoneBindingImpl;
import com.rh.rosehome.databinding.ActivityLoginBindingImpl;
import com.rh.rosehome.databinding.ActivityMainBindingImpl;
import com.rh.rosehome.databinding.ActivityMessageBindingImpl;
import com.rh.rosehome.databinding.ActivityMoreCategoryBindingImpl;
import com.rh.rosehome.databinding.ActivityNickNameBindingImpl;
import com.rh.rosehome.databinding.ActivityNoticeBoardBindingImpl;
import com.rh.rosehome.databinding.ActivityNoticeBoardDetailsBindingImpl;
import com.rh.rosehome.databinding.ActivityPeopleCenterBindingImpl;
import com.rh.rosehome.databinding.ActivityPointsRulesBindingImpl;
import com.rh.rosehome.databinding.ActivityPraiseHistoryBindingImpl;
import com.rh.rosehome.databinding.ActivityPreviewBindingImpl;
import com.rh.rosehome.databinding.ActivityPulishNoteBindingImpl;
import com.rh.rosehome.databinding.ActivityRankListBindingImpl;
import com.rh.rosehome.databinding.ActivityRoseWiKiactivityBindingImpl;
import com.rh.rosehome.databinding.ActivityRoseWikiListBindingImpl;
import com.rh.rosehome.databinding.ActivitySearchBindingImpl;
import com.rh.rosehome.databinding.ActivitySettingBindingImpl;
import com.rh.rosehome.databinding.ActivitySlangDetailsBindingImpl;
import com.rh.rosehome.databinding.ActivitySlangDictionariesBindingImpl;
import com.rh.rosehome.databinding.ActivityUserInfoBindingImpl;
import com.rh.rosehome.databinding.ActivityWebViewBindingImpl;
import com.rh.rosehome.databinding.ActivityWelcomeBindingImpl;
import com.rh.rosehome.databinding.ActivityWriteSignBindingImpl;
import com.rh.rosehome.databinding.ActivityWxentryBindingImpl;
import com.rh.rosehome.databinding.AlbumItemBindingImpl;
import com.rh.rosehome.databinding.ArticleItemBindingImpl;
import com.rh.rosehome.databinding.AttentionItemBindingImpl;
import com.rh.rosehome.databinding.AuthorizedUnitItemBindingImpl;
import com.rh.rosehome.databinding.AwardInfoItem2BindingImpl;
import com.rh.rosehome.databinding.AwardInfoItemBindingImpl;
import com.rh.rosehome.databinding.BrandHeadViewBindingImpl;
import com.rh.rosehome.databinding.BrandItemBindingImpl;
import com.rh.rosehome.databinding.BrandListItemBindingImpl;
import com.rh.rosehome.databinding.BuyResourceImgBindingImpl;
import com.rh.rosehome.databinding.BuyResourceItemBindingImpl;
import com.rh.rosehome.databinding.CommentChoosePicItemBindingImpl;
import com.rh.rosehome.databinding.CommentItemBindingImpl;
import com.rh.rosehome.databinding.CommunityItemBindingImpl;
import com.rh.rosehome.databinding.CustomeToastBindingImpl;
import com.rh.rosehome.databinding.EmojiItemBindingImpl;
import com.rh.rosehome.databinding.EmojiSmailItemBindingImpl;
import com.rh.rosehome.databinding.EmptyLayoutBindingImpl;
import com.rh.rosehome.databinding.FindCategoryDialogMenuItemBindingImpl;
import com.rh.rosehome.databinding.FindCategoryDialogMenuTitleItemBindingImpl;
import com.rh.rosehome.databinding.FindCategoryMenuItemBindingImpl;
import com.rh.rosehome.databinding.FirstPageMenuItemBindingImpl;
import com.rh.rosehome.databinding.FlowerHistoryBindingImpl;
import com.rh.rosehome.databinding.FlowerItemBindingImpl;
import com.rh.rosehome.databinding.FlowerNoteBindingImpl;
import com.rh.rosehome.databinding.FlowerSimpleItemBindingImpl;
import com.rh.rosehome.databinding.FragmentCategoryBindingImpl;
import com.rh.rosehome.databinding.FragmentCommunityBindingImpl;
import com.rh.rosehome.databinding.FragmentCommunityItemBindingImpl;
import com.rh.rosehome.databinding.FragmentEmojiBindingImpl;
import com.rh.rosehome.databinding.FragmentFlowerShowListBindingImpl;
import com.rh.rosehome.databinding.FragmentHomeBindingImpl;
import com.rh.rosehome.databinding.FragmentImagePreviewBindingImpl;
import com.rh.rosehome.databinding.FragmentMessageBindingImpl;
import com.rh.rosehome.databinding.FragmentMineAttentionBindingImpl;
import com.rh.rosehome.databinding.FragmentMineCategoryBindingImpl;
import com.rh.rosehome.databinding.FragmentMineCategoryItemBindingImpl;
import com.rh.rosehome.databinding.FragmentMyBindingImpl;
import com.rh.rosehome.databinding.FragmentRankListBindingImpl;
import com.rh.rosehome.databinding.FragmentSearchBindingImpl;
import com.rh.rosehome.databinding.FragmentTopicThemeListBindingImpl;
import com.rh.rosehome.databinding.HavePlantIconItemBindingImpl;
import com.rh.rosehome.databinding.LayoutCategoryAttrBindingImpl;
import com.rh.rosehome.databinding.LayoutCategoryAttrButtonBindingImpl;
import com.rh.rosehome.databinding.LayoutCommentBindingImpl;
import com.rh.rosehome.databinding.LayoutCountryCodeBindingImpl;
import com.rh.rosehome.databinding.LayoutCountryCodeItemBindingImpl;
import com.rh.rosehome.databinding.LayoutEmojiKeyboardBindingImpl;
import com.rh.rosehome.databinding.LayoutFlowerDetailsInfoBindingImpl;
import com.rh.rosehome.databinding.LayoutLocationDialogBindingImpl;
import com.rh.rosehome.databinding.LayoutNoticeDialogBindingImpl;
import com.rh.rosehome.databinding.LayoutPointDialogBindingImpl;
import com.rh.rosehome.databinding.LayoutPrivacyDialogBindingImpl;
import com.rh.rosehome.databinding.LayoutRefreshViewBindingImpl;
import com.rh.rosehome.databinding.LayoutSearchBindingImpl;
import com.rh.rosehome.databinding.LayoutSearchTextBindingImpl;
import com.rh.rosehome.databinding.LayoutShareScreenpicDialogBindingImpl;
import com.rh.rosehome.databinding.LayoutTakePictureBindingImpl;
import com.rh.rosehome.databinding.LayoutTitleBindingImpl;
import com.rh.rosehome.databinding.LayoutUpdateBindingImpl;
import com.rh.rosehome.databinding.MessageItemBindingImpl;
import com.rh.rosehome.databinding.MessageListItemBindingImpl;
import com.rh.rosehome.databinding.MineLikeRaiseItemBindingImpl;
import com.rh.rosehome.databinding.MinePraiseItemBindingImpl;
import com.rh.rosehome.databinding.MoreCategoryItemBindingImpl;
import com.rh.rosehome.databinding.MsgCommentItemBindingImpl;
import com.rh.rosehome.databinding.MsgCountBindingImpl;
import com.rh.rosehome.databinding.MsgPraiseItemBindingImpl;
import com.rh.rosehome.databinding.NavDrawerHeaderBindingImpl;
import com.rh.rosehome.databinding.NoteCommentItemBindingImpl;
import com.rh.rosehome.databinding.NoteSubCommentItemBindingImpl;
import com.rh.rosehome.databinding.NoticeBoardItemBindingImpl;
import com.rh.rosehome.databinding.OtherGetPointItemBindingImpl;
import com.rh.rosehome.databinding.OtherMessageListItemBindingImpl;
import com.rh.rosehome.databinding.PlantContentItemBindingImpl;
import com.rh.rosehome.databinding.PlantItemBindingImpl;
import com.rh.rosehome.databinding.PointSignItemBindingImpl;
import com.rh.rosehome.databinding.PopupBuyResourceBindingImpl;
import com.rh.rosehome.databinding.PopupFlowerBindingImpl;
import com.rh.rosehome.databinding.PopupShareBindingImpl;
import com.rh.rosehome.databinding.PopupShareLayoutBindingImpl;
import com.rh.rosehome.databinding.PraiseLayoutBindingImpl;
import com.rh.rosehome.databinding.RankItemBindingImpl;
import com.rh.rosehome.databinding.ReportPopupLayoutBindingImpl;
import com.rh.rosehome.databinding.ScoreUserHeadImgBindingImpl;
import com.rh.rosehome.databinding.SearchUserItemBindingImpl;
import com.rh.rosehome.databinding.TopicItemBindingImpl;
import com.rh.rosehome.databinding.UserPlantItemBindingImpl;
import com.rh.rosehome.databinding.WikiCategoryItemBindingImpl;
import com.rh.rosehome.databinding.WikiMenuItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Several parts must agree on one numbering: the LAYOUT_ constants, the switch methods, the
 * resource-id table and the tag table. A layout's internal id picks both its group method and its
 * case. Its tag string appears in that case and as a key of InnerLayoutIdLookup. A layout entered
 * in only some of these places is found by one query and missed by another, so getDataBinder may
 * return null or throw IllegalArgumentException for a view that getLayoutId recognises.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any id above 0 as a known layout. A constant of 0 would make its layout
   * look unregistered, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_ABOUTCLASSIFYITEM = 1;

  /**
   * Ids rise by one in the sorted order of the layout names and fill 1 to 132 without gaps. That
   * density lets getDataBinder pick a group by integer division alone. Inserting a new layout by
   * name renumbers every constant after it, and can push some across a multiple of 50 into the
   * next group method.
   */
  private static final int LAYOUT_ACTIVITYADDCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYALLAWARDS = 3;

  private static final int LAYOUT_ACTIVITYALLCOMMENT = 4;

  private static final int LAYOUT_ACTIVITYALLCOMMENTPIC = 5;

  private static final int LAYOUT_ACTIVITYALLPLANTS = 6;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYATTENTION = 8;

  private static final int LAYOUT_ACTIVITYCOMMENT = 9;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAILS = 10;

  private static final int LAYOUT_ACTIVITYCOMMENTHISTORY = 11;

  private static final int LAYOUT_ACTIVITYERRORCORRECTION = 12;

  private static final int LAYOUT_ACTIVITYFINDCATEGORY = 13;

  private static final int LAYOUT_ACTIVITYFLOWERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYHAVEPLANT = 15;

  private static final int LAYOUT_ACTIVITYHAVEPLANTDETAILS = 16;

  private static final int LAYOUT_ACTIVITYLABELFLOWER = 17;

  /**
   * activity_login and activity_login_bind_phone are separate layouts with ids 18 and 19. Their
   * tag strings share a start, but the cases compare whole strings with equals, so neither tag is
   * accepted by the other's case.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYLOGINBINDPHONE = 19;

  /**
   * Worked route for id 20: (20 - 1) / 50 = 0, so a view inflated from activity_main is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMESSAGE = 21;

  private static final int LAYOUT_ACTIVITYMORECATEGORY = 22;

  private static final int LAYOUT_ACTIVITYNICKNAME = 23;

  private static final int LAYOUT_ACTIVITYNOTICEBOARD = 24;

  private static final int LAYOUT_ACTIVITYNOTICEBOARDDETAILS = 25;

  private static final int LAYOUT_ACTIVITYPEOPLECENTER = 26;

  private static final int LAYOUT_ACTIVITYPOINTSRULES = 27;

  private static final int LAYOUT_ACTIVITYPRAISEHISTORY = 28;

  private static final int LAYOUT_ACTIVITYPREVIEW = 29;

  private static final int LAYOUT_ACTIVITYPULISHNOTE = 30;

  private static final int LAYOUT_ACTIVITYRANKLIST = 31;

  private static final int LAYOUT_ACTIVITYROSEWIKIACTIVITY = 32;

  private static final int LAYOUT_ACTIVITYROSEWIKILIST = 33;

  private static final int LAYOUT_ACTIVITYSEARCH = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSLANGDETAILS = 36;

  private static final int LAYOUT_ACTIVITYSLANGDICTIONARIES = 37;

  private static final int LAYOUT_ACTIVITYUSERINFO = 38;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 39;

  private static final int LAYOUT_ACTIVITYWELCOME = 40;

  private static final int LAYOUT_ACTIVITYWRITESIGN = 41;

  private static final int LAYOUT_ACTIVITYWXENTRY = 42;

  private static final int LAYOUT_ALBUMITEM = 43;

  private static final int LAYOUT_ARTICLEITEM = 44;

  private static final int LAYOUT_ATTENTIONITEM = 45;

  private static final int LAYOUT_AUTHORIZEDUNITITEM = 46;

  private static final int LAYOUT_AWARDINFOITEM = 47;

  /**
   * award_info_item2 is its own layout with id 48, next to award_info_item at 47. The trailing
   * digit is part of the name, and the tag suffix follows it, so the two tag strings differ and
   * never match each other.
   */
  private static final int LAYOUT_AWARDINFOITEM2 = 48;

  private static final int LAYOUT_BRANDHEADVIEW = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so this layout's case has to live in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_BRANDITEM = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1. If
   * its case sat next to BRANDITEM instead, the routed method would find no case and return null.
   */
  private static final int LAYOUT_BRANDLISTITEM = 51;

  private static final int LAYOUT_BUYRESOURCEIMG = 52;

  private static final int LAYOUT_BUYRESOURCEITEM = 53;

  private static final int LAYOUT_COMMENTCHOOSEPICITEM = 54;

  private static final int LAYOUT_COMMENTITEM = 55;

  private static final int LAYOUT_COMMUNITYITEM = 56;

  private static final int LAYOUT_CUSTOMETOAST = 57;

  private static final int LAYOUT_EMOJIITEM = 58;

  private static final int LAYOUT_EMOJISMAILITEM = 59;

  private static final int LAYOUT_EMPTYLAYOUT = 60;

  private static final int LAYOUT_FINDCATEGORYDIALOGMENUITEM = 61;

  private static final int LAYOUT_FINDCATEGORYDIALOGMENUTITLEITEM = 62;

  private static final int LAYOUT_FINDCATEGORYMENUITEM = 63;

  private static final int LAYOUT_FIRSTPAGEMENUITEM = 64;

  private static final int LAYOUT_FLOWERHISTORY = 65;

  private static final int LAYOUT_FLOWERITEM = 66;

  private static final int LAYOUT_FLOWERNOTE = 67;

  private static final int LAYOUT_FLOWERSIMPLEITEM = 68;

  private static final int LAYOUT_FRAGMENTCATEGORY = 69;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 70;

  private static final int LAYOUT_FRAGMENTCOMMUNITYITEM = 71;

  private static final int LAYOUT_FRAGMENTEMOJI = 72;

  private static final int LAYOUT_FRAGMENTFLOWERSHOWLIST = 73;

  /**
   * Id 74 gives (74 - 1) / 50 = 1, so fragment_home's case is in the second group method.
   */
  private static final int LAYOUT_FRAGMENTHOME = 74;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 75;

  private static final int LAYOUT_FRAGMENTMESSAGE = 76;

  private static final int LAYOUT_FRAGMENTMINEATTENTION = 77;

  private static final int LAYOUT_FRAGMENTMINECATEGORY = 78;

  private static final int LAYOUT_FRAGMENTMINECATEGORYITEM = 79;

  private static final int LAYOUT_FRAGMENTMY = 80;

  private static final int LAYOUT_FRAGMENTRANKLIST = 81;

  private static final int LAYOUT_FRAGMENTSEARCH = 82;

  private static final int LAYOUT_FRAGMENTTOPICTHEMELIST = 83;

  private static final int LAYOUT_HAVEPLANTICONITEM = 84;

  private static final int LAYOUT_LAYOUTCATEGORYATTR = 85;

  private static final int LAYOUT_LAYOUTCATEGORYATTRBUTTON = 86;

  private static final int LAYOUT_LAYOUTCOMMENT = 87;

  private static final int LAYOUT_LAYOUTCOUNTRYCODE = 88;

  private static final int LAYOUT_LAYOUTCOUNTRYCODEITEM = 89;

  private static final int LAYOUT_LAYOUTEMOJIKEYBOARD = 90;

  private static final int LAYOUT_LAYOUTFLOWERDETAILSINFO = 91;

  private static final int LAYOUT_LAYOUTLOCATIONDIALOG = 92;

  private static final int LAYOUT_LAYOUTNOTICEDIALOG = 93;

  private static final int LAYOUT_LAYOUTPOINTDIALOG = 94;

  private static final int LAYOUT_LAYOUTPRIVACYDIALOG = 95;

  private static final int LAYOUT_LAYOUTREFRESHVIEW = 96;

  /**
   * layout_search and layout_search_text get neighbouring ids 97 and 98. The shorter name sorts
   * first because it is a prefix of the longer one.
   */
  private static final int LAYOUT_LAYOUTSEARCH = 97;

  private static final int LAYOUT_LAYOUTSEARCHTEXT = 98;

  private static final int LAYOUT_LAYOUTSHARESCREENPICDIALOG = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTTAKEPICTURE = 100;

  /**
   * First id of the third group: (101 - 1) / 50 = 2, so its case is in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTTITLE = 101;

  private static final int LAYOUT_LAYOUTUPDATE = 102;

  private static final int LAYOUT_MESSAGEITEM = 103;

  private static final int LAYOUT_MESSAGELISTITEM = 104;

  private static final int LAYOUT_MINELIKERAISEITEM = 105;

  private static final int LAYOUT_MINEPRAISEITEM = 106;

  private static final int LAYOUT_MORECATEGORYITEM = 107;

  private static final int LAYOUT_MSGCOMMENTITEM = 108;

  private static final int LAYOUT_MSGCOUNT = 109;

  private static final int LAYOUT_MSGPRAISEITEM = 110;

  private static final int LAYOUT_NAVDRAWERHEADER = 111;

  private static final int LAYOUT_NOTECOMMENTITEM = 112;

  private static final int LAYOUT_NOTESUBCOMMENTITEM = 113;

  private static final int LAYOUT_NOTICEBOARDITEM = 114;

  private static final int LAYOUT_OTHERGETPOINTITEM = 115;

  private static final int LAYOUT_OTHERMESSAGELISTITEM = 116;

  private static final int LAYOUT_PLANTCONTENTITEM = 117;

  private static final int LAYOUT_PLANTITEM = 118;

  private static final int LAYOUT_POINTSIGNITEM = 119;

  private static final int LAYOUT_POPUPBUYRESOURCE = 120;

  private static final int LAYOUT_POPUPFLOWER = 121;

  /**
   * popup_share (122) and popup_share_layout (123) are distinct layouts, matched by distinct whole
   * tag strings.
   */
  private static final int LAYOUT_POPUPSHARE = 122;

  private static final int LAYOUT_POPUPSHARELAYOUT = 123;

  private static final int LAYOUT_PRAISELAYOUT = 124;

  private static final int LAYOUT_RANKITEM = 125;

  private static final int LAYOUT_REPORTPOPUPLAYOUT = 126;

  private static final int LAYOUT_SCOREUSERHEADIMG = 127;

  private static final int LAYOUT_SEARCHUSERITEM = 128;

  private static final int LAYOUT_TOPICITEM = 129;

  private static final int LAYOUT_USERPLANTITEM = 130;

  private static final int LAYOUT_WIKICATEGORYITEM = 131;

  /**
   * Highest id. (132 - 1) / 50 = 2 keeps it in the third group. That group can absorb ids up to
   * 150. Id 151 would compute group 3, which the dispatch switch in getDataBinder does not handle,
   * so such a layout would get null until a fourth group method and case exist.
   */
  private static final int LAYOUT_WIKIMENUITEM = 132;

  /**
   * Keyed by R.layout resource id, valued by the dense internal id. The lookup turns whatever
   * values R.layout holds into the 1 to 132 range the group arithmetic needs. The 132 passed in is
   * only an initial capacity; the array grows if more entries are put. It is filled once, below,
   * and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // Runs once when DataBinderMapperImpl is initialized, so the table is complete before any
    // getDataBinder call can read it. A layout without a put here gets 0 from the lookup.
    // getDataBinder then returns null for it, even if its case and tag string exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_classify_item, LAYOUT_ABOUTCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_category, LAYOUT_ACTIVITYADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_awards, LAYOUT_ACTIVITYALLAWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_comment, LAYOUT_ACTIVITYALLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_comment_pic, LAYOUT_ACTIVITYALLCOMMENTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_plants, LAYOUT_ACTIVITYALLPLANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention, LAYOUT_ACTIVITYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_details, LAYOUT_ACTIVITYCOMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_history, LAYOUT_ACTIVITYCOMMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_correction, LAYOUT_ACTIVITYERRORCORRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_category, LAYOUT_ACTIVITYFINDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flower_details, LAYOUT_ACTIVITYFLOWERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_have_plant, LAYOUT_ACTIVITYHAVEPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_have_plant_details, LAYOUT_ACTIVITYHAVEPLANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_flower, LAYOUT_ACTIVITYLABELFLOWER);
    // The keys are resource ids and the values are the constants above. Swapping two constants
    // between puts would send a view to another layout's case, where the tag test fails and
    // IllegalArgumentException is thrown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind_phone, LAYOUT_ACTIVITYLOGINBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_category, LAYOUT_ACTIVITYMORECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_board, LAYOUT_ACTIVITYNOTICEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_board_details, LAYOUT_ACTIVITYNOTICEBOARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_center, LAYOUT_ACTIVITYPEOPLECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_rules, LAYOUT_ACTIVITYPOINTSRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_praise_history, LAYOUT_ACTIVITYPRAISEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pulish_note, LAYOUT_ACTIVITYPULISHNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_list, LAYOUT_ACTIVITYRANKLIST);
    // The resource name activity_rose_wi_kiactivity is used exactly as spelled here, in its case's
    // tag string and in InnerLayoutIdLookup. The binding class is spelled
    // ActivityRoseWiKiactivityBindingImpl. Only the tag string is compared at run time, so that is
    // the spelling that must match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rose_wi_kiactivity, LAYOUT_ACTIVITYROSEWIKIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rose_wiki_list, LAYOUT_ACTIVITYROSEWIKILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slang_details, LAYOUT_ACTIVITYSLANGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slang_dictionaries, LAYOUT_ACTIVITYSLANGDICTIONARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_sign, LAYOUT_ACTIVITYWRITESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxentry, LAYOUT_ACTIVITYWXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_item, LAYOUT_ALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item, LAYOUT_ARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_item, LAYOUT_ATTENTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authorized_unit_item, LAYOUT_AUTHORIZEDUNITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award_info_item, LAYOUT_AWARDINFOITEM);
    // award_info_item2 maps to 48 and award_info_item maps to 47. Both R.layout ids are separate
    // keys, so neither put overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award_info_item2, LAYOUT_AWARDINFOITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_head_view, LAYOUT_BRANDHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_item, LAYOUT_BRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_list_item, LAYOUT_BRANDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_resource_img, LAYOUT_BUYRESOURCEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_resource_item, LAYOUT_BUYRESOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_choose_pic_item, LAYOUT_COMMENTCHOOSEPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item, LAYOUT_COMMUNITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custome_toast, LAYOUT_CUSTOMETOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_item, LAYOUT_EMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_smail_item, LAYOUT_EMOJISMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_category_dialog_menu_item, LAYOUT_FINDCATEGORYDIALOGMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_category_dialog_menu_title_item, LAYOUT_FINDCATEGORYDIALOGMENUTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_category_menu_item, LAYOUT_FINDCATEGORYMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_page_menu_item, LAYOUT_FIRSTPAGEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_history, LAYOUT_FLOWERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_item, LAYOUT_FLOWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_note, LAYOUT_FLOWERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flower_simple_item, LAYOUT_FLOWERSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_item, LAYOUT_FRAGMENTCOMMUNITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji, LAYOUT_FRAGMENTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flower_show_list, LAYOUT_FRAGMENTFLOWERSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_attention, LAYOUT_FRAGMENTMINEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_category, LAYOUT_FRAGMENTMINECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_category_item, LAYOUT_FRAGMENTMINECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_theme_list, LAYOUT_FRAGMENTTOPICTHEMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.have_plant_icon_item, LAYOUT_HAVEPLANTICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_attr, LAYOUT_LAYOUTCATEGORYATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_attr_button, LAYOUT_LAYOUTCATEGORYATTRBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment, LAYOUT_LAYOUTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_code, LAYOUT_LAYOUTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_country_code_item, LAYOUT_LAYOUTCOUNTRYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_emoji_keyboard, LAYOUT_LAYOUTEMOJIKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flower_details_info, LAYOUT_LAYOUTFLOWERDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_dialog, LAYOUT_LAYOUTLOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notice_dialog, LAYOUT_LAYOUTNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_point_dialog, LAYOUT_LAYOUTPOINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_privacy_dialog, LAYOUT_LAYOUTPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_view, LAYOUT_LAYOUTREFRESHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_text, LAYOUT_LAYOUTSEARCHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_screenpic_dialog, LAYOUT_LAYOUTSHARESCREENPICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_take_picture, LAYOUT_LAYOUTTAKEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update, LAYOUT_LAYOUTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_like_raise_item, LAYOUT_MINELIKERAISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_praise_item, LAYOUT_MINEPRAISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_category_item, LAYOUT_MORECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_comment_item, LAYOUT_MSGCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_count, LAYOUT_MSGCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_praise_item, LAYOUT_MSGPRAISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_header, LAYOUT_NAVDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_comment_item, LAYOUT_NOTECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_sub_comment_item, LAYOUT_NOTESUBCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_board_item, LAYOUT_NOTICEBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_get_point_item, LAYOUT_OTHERGETPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_message_list_item, LAYOUT_OTHERMESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plant_content_item, LAYOUT_PLANTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plant_item, LAYOUT_PLANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_sign_item, LAYOUT_POINTSIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_buy_resource, LAYOUT_POPUPBUYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_flower, LAYOUT_POPUPFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share, LAYOUT_POPUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_layout, LAYOUT_POPUPSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.praise_layout, LAYOUT_PRAISELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_item, LAYOUT_RANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_popup_layout, LAYOUT_REPORTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_user_head_img, LAYOUT_SCOREUSERHEADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_user_item, LAYOUT_SEARCHUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_item, LAYOUT_TOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_plant_item, LAYOUT_USERPLANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wiki_category_item, LAYOUT_WIKICATEGORYITEM);
    // Last of the 132 puts; its key maps to the highest internal id, 132.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wiki_menu_item, LAYOUT_WIKIMENUITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string for
   * its layout. A matching tag gets a fresh binding object constructed on every call; nothing is
   * cached. component is passed straight to the constructor; this method neither reads nor checks
   * it. The view is also passed unchanged, after the tag comparison confirms it carries this
   * layout's tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder has already placed internalId in 1 to 50. Every value in that range has a case
    // here, and each case either returns a binding or throws.
    switch(internalId) {
      case  LAYOUT_ABOUTCLASSIFYITEM: {
        // The constant string is the receiver of equals, so a tag that is not a String, such as an
        // Integer, compares unequal and reaches the throw. It does not fail with
        // ClassCastException. A null tag never arrives here because getDataBinder rejects it
        // first.
        if ("layout/about_classify_item_0".equals(tag)) {
          return new AboutClassifyItemBindingImpl(component, view);
        }
        // Reached when the layout id says about_classify_item but the view's tag is some other
        // non-null value, for example the tag of another layout. String concatenation calls the
        // tag's toString, so the message shows whatever the view actually carried.
        throw new IllegalArgumentException("The tag for about_classify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCATEGORY: {
        if ("layout/activity_add_category_0".equals(tag)) {
          return new ActivityAddCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLAWARDS: {
        if ("layout/activity_all_awards_0".equals(tag)) {
          return new ActivityAllAwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_awards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCOMMENT: {
        if ("layout/activity_all_comment_0".equals(tag)) {
          return new ActivityAllCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCOMMENTPIC: {
        if ("layout/activity_all_comment_pic_0".equals(tag)) {
          return new ActivityAllCommentPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_comment_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLPLANTS: {
        if ("layout/activity_all_plants_0".equals(tag)) {
          return new ActivityAllPlantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_plants is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAILS: {
        if ("layout/activity_article_details_0".equals(tag)) {
          return new ActivityArticleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENTION: {
        if ("layout/activity_attention_0".equals(tag)) {
          return new ActivityAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAILS: {
        if ("layout/activity_comment_details_0".equals(tag)) {
          return new ActivityCommentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTHISTORY: {
        if ("layout/activity_comment_history_0".equals(tag)) {
          return new ActivityCommentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERRORCORRECTION: {
        if ("layout/activity_error_correction_0".equals(tag)) {
          return new ActivityErrorCorrectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_correction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDCATEGORY: {
        if ("layout/activity_find_category_0".equals(tag)) {
          return new ActivityFindCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOWERDETAILS: {
        if ("layout/activity_flower_details_0".equals(tag)) {
          return new ActivityFlowerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flower_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAVEPLANT: {
        if ("layout/activity_have_plant_0".equals(tag)) {
          return new ActivityHavePlantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_have_plant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAVEPLANTDETAILS: {
        if ("layout/activity_have_plant_details_0".equals(tag)) {
          return new ActivityHavePlantDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_have_plant_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABELFLOWER: {
        if ("layout/activity_label_flower_0".equals(tag)) {
          return new ActivityLabelFlowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label_flower is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBINDPHONE: {
        if ("layout/activity_login_bind_phone_0".equals(tag)) {
          return new ActivityLoginBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind_phone is invalid. Received: " + tag);
      }
      // Worked route: internal id 20 gives group (20 - 1) / 50 = 0, so getDataBinder calls this
      // method and this case matches. With tag "layout/activity_main_0" it returns a new
      // ActivityMainBindingImpl; with any other tag it throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORECATEGORY: {
        if ("layout/activity_more_category_0".equals(tag)) {
          return new ActivityMoreCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAME: {
        if ("layout/activity_nick_name_0".equals(tag)) {
          return new ActivityNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEBOARD: {
        if ("layout/activity_notice_board_0".equals(tag)) {
          return new ActivityNoticeBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEBOARDDETAILS: {
        if ("layout/activity_notice_board_details_0".equals(tag)) {
          return new ActivityNoticeBoardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_board_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEOPLECENTER: {
        if ("layout/activity_people_center_0".equals(tag)) {
          return new ActivityPeopleCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTSRULES: {
        if ("layout/activity_points_rules_0".equals(tag)) {
          return new ActivityPointsRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRAISEHISTORY: {
        if ("layout/activity_praise_history_0".equals(tag)) {
          return new ActivityPraiseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_praise_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPULISHNOTE: {
        if ("layout/activity_pulish_note_0".equals(tag)) {
          return new ActivityPulishNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pulish_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKLIST: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      // The tag string keeps the resource name's spelling, activity_rose_wi_kiactivity, while the
      // class name differs in case. Equality is case-sensitive, so only the exact string here is
      // accepted.
      case  LAYOUT_ACTIVITYROSEWIKIACTIVITY: {
        if ("layout/activity_rose_wi_kiactivity_0".equals(tag)) {
          return new ActivityRoseWiKiactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rose_wi_kiactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROSEWIKILIST: {
        if ("layout/activity_rose_wiki_list_0".equals(tag)) {
          return new ActivityRoseWikiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rose_wiki_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLANGDETAILS: {
        if ("layout/activity_slang_details_0".equals(tag)) {
          return new ActivitySlangDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slang_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLANGDICTIONARIES: {
        if ("layout/activity_slang_dictionaries_0".equals(tag)) {
          return new ActivitySlangDictionariesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slang_dictionaries is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRITESIGN: {
        if ("layout/activity_write_sign_0".equals(tag)) {
          return new ActivityWriteSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXENTRY: {
        if ("layout/activity_wxentry_0".equals(tag)) {
          return new ActivityWxentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxentry is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMITEM: {
        if ("layout/album_item_0".equals(tag)) {
          return new AlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEITEM: {
        if ("layout/article_item_0".equals(tag)) {
          return new ArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENTIONITEM: {
        if ("layout/attention_item_0".equals(tag)) {
          return new AttentionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attention_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHORIZEDUNITITEM: {
        if ("layout/authorized_unit_item_0".equals(tag)) {
          return new AuthorizedUnitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for authorized_unit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AWARDINFOITEM: {
        if ("layout/award_info_item_0".equals(tag)) {
          return new AwardInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for award_info_item is invalid. Received: " + tag);
      }
      // Accepts only the award_info_item2 tag. A view carrying award_info_item's tag fails here
      // and is not routed to case 47.
      case  LAYOUT_AWARDINFOITEM2: {
        if ("layout/award_info_item2_0".equals(tag)) {
          return new AwardInfoItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for award_info_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDHEADVIEW: {
        if ("layout/brand_head_view_0".equals(tag)) {
          return new BrandHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_head_view is invalid. Received: " + tag);
      }
      // Id 50, the last case of this group. The next id, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_BRANDITEM: {
        if ("layout/brand_item_0".equals(tag)) {
          return new BrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_item is invalid. Received: " + tag);
      }
    }
    // Each id from 1 to 50 has a case that returns or throws. This null is reached only if
    // getDataBinder routes here an id with no case, which happens when a constant's value and its
    // case placement disagree.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, by the same rules as the first group. Every
   * case compares the whole tag string with equals, then either constructs a new binding around
   * the view or throws IllegalArgumentException naming the layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this group: (51 - 1) / 50 = 1.
      case  LAYOUT_BRANDLISTITEM: {
        if ("layout/brand_list_item_0".equals(tag)) {
          return new BrandListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYRESOURCEIMG: {
        if ("layout/buy_resource_img_0".equals(tag)) {
          return new BuyResourceImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_resource_img is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYRESOURCEITEM: {
        if ("layout/buy_resource_item_0".equals(tag)) {
          return new BuyResourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_resource_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTCHOOSEPICITEM: {
        if ("layout/comment_choose_pic_item_0".equals(tag)) {
          return new CommentChoosePicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_choose_pic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTITEM: {
        if ("layout/comment_item_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYITEM: {
        if ("layout/community_item_0".equals(tag)) {
          return new CommunityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMETOAST: {
        if ("layout/custome_toast_0".equals(tag)) {
          return new CustomeToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custome_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJIITEM: {
        if ("layout/emoji_item_0".equals(tag)) {
          return new EmojiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJISMAILITEM: {
        if ("layout/emoji_smail_item_0".equals(tag)) {
          return new EmojiSmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_smail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDCATEGORYDIALOGMENUITEM: {
        if ("layout/find_category_dialog_menu_item_0".equals(tag)) {
          return new FindCategoryDialogMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_category_dialog_menu_item is invalid. Received: " + tag);
      }
      // find_category_dialog_menu_title_item and find_category_dialog_menu_item share a long
      // prefix. Each case still requires its own full tag, so a menu-item view cannot be bound as
      // a title item.
      case  LAYOUT_FINDCATEGORYDIALOGMENUTITLEITEM: {
        if ("layout/find_category_dialog_menu_title_item_0".equals(tag)) {
          return new FindCategoryDialogMenuTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_category_dialog_menu_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDCATEGORYMENUITEM: {
        if ("layout/find_category_menu_item_0".equals(tag)) {
          return new FindCategoryMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_category_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTPAGEMENUITEM: {
        if ("layout/first_page_menu_item_0".equals(tag)) {
          return new FirstPageMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_page_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOWERHISTORY: {
        if ("layout/flower_history_0".equals(tag)) {
          return new FlowerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flower_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOWERITEM: {
        if ("layout/flower_item_0".equals(tag)) {
          return new FlowerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flower_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOWERNOTE: {
        if ("layout/flower_note_0".equals(tag)) {
          return new FlowerNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flower_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOWERSIMPLEITEM: {
        if ("layout/flower_simple_item_0".equals(tag)) {
          return new FlowerSimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flower_simple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYITEM: {
        if ("layout/fragment_community_item_0".equals(tag)) {
          return new FragmentCommunityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMOJI: {
        if ("layout/fragment_emoji_0".equals(tag)) {
          return new FragmentEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOWERSHOWLIST: {
        if ("layout/fragment_flower_show_list_0".equals(tag)) {
          return new FragmentFlowerShowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flower_show_list is invalid. Received: " + tag);
      }
      // Worked route: id 74 gives (74 - 1) / 50 = 1, so getDataBinder reaches this case through
      // this method. A view tagged "layout/fragment_home_0" yields a new FragmentHomeBindingImpl.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
        if ("layout/fragment_image_preview_0".equals(tag)) {
          return new FragmentImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEATTENTION: {
        if ("layout/fragment_mine_attention_0".equals(tag)) {
          return new FragmentMineAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECATEGORY: {
        if ("layout/fragment_mine_category_0".equals(tag)) {
          return new FragmentMineCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECATEGORYITEM: {
        if ("layout/fragment_mine_category_item_0".equals(tag)) {
          return new FragmentMineCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKLIST: {
        if ("layout/fragment_rank_list_0".equals(tag)) {
          return new FragmentRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICTHEMELIST: {
        if ("layout/fragment_topic_theme_list_0".equals(tag)) {
          return new FragmentTopicThemeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_theme_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HAVEPLANTICONITEM: {
        if ("layout/have_plant_icon_item_0".equals(tag)) {
          return new HavePlantIconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for have_plant_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYATTR: {
        if ("layout/layout_category_attr_0".equals(tag)) {
          return new LayoutCategoryAttrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYATTRBUTTON: {
        if ("layout/layout_category_attr_button_0".equals(tag)) {
          return new LayoutCategoryAttrButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_attr_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENT: {
        if ("layout/layout_comment_0".equals(tag)) {
          return new LayoutCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUNTRYCODE: {
        if ("layout/layout_country_code_0".equals(tag)) {
          return new LayoutCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUNTRYCODEITEM: {
        if ("layout/layout_country_code_item_0".equals(tag)) {
          return new LayoutCountryCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMOJIKEYBOARD: {
        if ("layout/layout_emoji_keyboard_0".equals(tag)) {
          return new LayoutEmojiKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_emoji_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFLOWERDETAILSINFO: {
        if ("layout/layout_flower_details_info_0".equals(tag)) {
          return new LayoutFlowerDetailsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flower_details_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONDIALOG: {
        if ("layout/layout_location_dialog_0".equals(tag)) {
          return new LayoutLocationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTICEDIALOG: {
        if ("layout/layout_notice_dialog_0".equals(tag)) {
          return new LayoutNoticeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOINTDIALOG: {
        if ("layout/layout_point_dialog_0".equals(tag)) {
          return new LayoutPointDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_point_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRIVACYDIALOG: {
        if ("layout/layout_privacy_dialog_0".equals(tag)) {
          return new LayoutPrivacyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_privacy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFRESHVIEW: {
        if ("layout/layout_refresh_view_0".equals(tag)) {
          return new LayoutRefreshViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_view is invalid. Received: " + tag);
      }
      // layout_search accepts only its own tag. A view tagged for layout_search_text reaches the
      // throw here rather than being bound as the shorter-named layout.
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHTEXT: {
        if ("layout/layout_search_text_0".equals(tag)) {
          return new LayoutSearchTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHARESCREENPICDIALOG: {
        if ("layout/layout_share_screenpic_dialog_0".equals(tag)) {
          return new LayoutShareScreenpicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_screenpic_dialog is invalid. Received: " + tag);
      }
      // Id 100, the last case of this group: (100 - 1) / 50 = 1. Id 101 moves to the third method.
      case  LAYOUT_LAYOUTTAKEPICTURE: {
        if ("layout/layout_take_picture_0".equals(tag)) {
          return new LayoutTakePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_take_picture is invalid. Received: " + tag);
      }
    }
    // Reached only if an id routed to this group has no case here. For the constants as they
    // stand, that is only possible if one of them is renumbered without moving its case.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 132. The group arithmetic would also route ids 133
   * to 150 here. They have no case and would fall through to null, so a new layout with such an id
   * needs a case added to this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case of the third group.
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATE: {
        if ("layout/layout_update_0".equals(tag)) {
          return new LayoutUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGELISTITEM: {
        if ("layout/message_list_item_0".equals(tag)) {
          return new MessageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINELIKERAISEITEM: {
        if ("layout/mine_like_raise_item_0".equals(tag)) {
          return new MineLikeRaiseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_like_raise_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEPRAISEITEM: {
        if ("layout/mine_praise_item_0".equals(tag)) {
          return new MinePraiseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_praise_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MORECATEGORYITEM: {
        if ("layout/more_category_item_0".equals(tag)) {
          return new MoreCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGCOMMENTITEM: {
        if ("layout/msg_comment_item_0".equals(tag)) {
          return new MsgCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_comment_item is invalid. Received: " + tag);
      }
      // msg_count is matched like the item layouts: only "layout/msg_count_0" passes, and any
      // other non-null tag throws.
      case  LAYOUT_MSGCOUNT: {
        if ("layout/msg_count_0".equals(tag)) {
          return new MsgCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_count is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGPRAISEITEM: {
        if ("layout/msg_praise_item_0".equals(tag)) {
          return new MsgPraiseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_praise_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERHEADER: {
        if ("layout/nav_drawer_header_0".equals(tag)) {
          return new NavDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTECOMMENTITEM: {
        if ("layout/note_comment_item_0".equals(tag)) {
          return new NoteCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_comment_item is invalid. Received: " + tag);
      }
      // note_sub_comment_item and note_comment_item are separate cases with separate binding
      // classes. A sub-comment view must carry its own tag to pass this test.
      case  LAYOUT_NOTESUBCOMMENTITEM: {
        if ("layout/note_sub_comment_item_0".equals(tag)) {
          return new NoteSubCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_sub_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEBOARDITEM: {
        if ("layout/notice_board_item_0".equals(tag)) {
          return new NoticeBoardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_board_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERGETPOINTITEM: {
        if ("layout/other_get_point_item_0".equals(tag)) {
          return new OtherGetPointItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_get_point_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERMESSAGELISTITEM: {
        if ("layout/other_message_list_item_0".equals(tag)) {
          return new OtherMessageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_message_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANTCONTENTITEM: {
        if ("layout/plant_content_item_0".equals(tag)) {
          return new PlantContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plant_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANTITEM: {
        if ("layout/plant_item_0".equals(tag)) {
          return new PlantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSIGNITEM: {
        if ("layout/point_sign_item_0".equals(tag)) {
          return new PointSignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_sign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBUYRESOURCE: {
        if ("layout/popup_buy_resource_0".equals(tag)) {
          return new PopupBuyResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_buy_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFLOWER: {
        if ("layout/popup_flower_0".equals(tag)) {
          return new PopupFlowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_flower is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSHARE: {
        if ("layout/popup_share_0".equals(tag)) {
          return new PopupShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
      }
      // popup_share_layout and popup_share each accept only their own tag. The shorter name is not
      // treated as a prefix match.
      case  LAYOUT_POPUPSHARELAYOUT: {
        if ("layout/popup_share_layout_0".equals(tag)) {
          return new PopupShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRAISELAYOUT: {
        if ("layout/praise_layout_0".equals(tag)) {
          return new PraiseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for praise_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKITEM: {
        if ("layout/rank_item_0".equals(tag)) {
          return new RankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTPOPUPLAYOUT: {
        if ("layout/report_popup_layout_0".equals(tag)) {
          return new ReportPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREUSERHEADIMG: {
        if ("layout/score_user_head_img_0".equals(tag)) {
          return new ScoreUserHeadImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_user_head_img is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHUSERITEM: {
        if ("layout/search_user_item_0".equals(tag)) {
          return new SearchUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEM: {
        if ("layout/topic_item_0".equals(tag)) {
          return new TopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPLANTITEM: {
        if ("layout/user_plant_item_0".equals(tag)) {
          return new UserPlantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_plant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIKICATEGORYITEM: {
        if ("layout/wiki_category_item_0".equals(tag)) {
          return new WikiCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wiki_category_item is invalid. Received: " + tag);
      }
      // Id 132, the highest: (132 - 1) / 50 = 2. This is the last case any current layout can
      // reach.
      case  LAYOUT_WIKIMENUITEM: {
        if ("layout/wiki_menu_item_0".equals(tag)) {
          return new WikiMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wiki_menu_item is invalid. Received: " + tag);
      }
    }
    // Only reachable for an id routed to the third group without a case, such as 133 to 150.
    return null;
  }

  /**
   * Entry point for single-root views. It returns null for a layout id this mapper does not know,
   * throws RuntimeException if a known layout's view has no tag, and throws
   * IllegalArgumentException from a group method if the tag belongs to another layout. Otherwise
   * it returns a newly constructed binding. The work is two steps: a table lookup from resource id
   * to internal id, then integer division to choose one of the three switch methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for any resource id not put in the static block. That 0 skips the
    // whole block below, so an unknown layout produces null rather than an exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known to this mapper. An unknown layout whose
      // view has no tag therefore returns null instead of throwing.
      Object tag = view.getTag();
      // Without a tag the group methods have nothing to compare with their expected strings. A
      // known layout with an untagged view therefore fails here, with the plain RuntimeException,
      // before any dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids into groups of 50: 1 to 50 give 0, 51 to 100 give 1, and 101
      // to 132 give 2. Example: id 101 gives (101 - 1) / 50 = 2, so internalGetViewDataBinding2
      // handles it. Subtracting 1 first keeps id 50 in group 0 instead of group 1. The divisor
      // must agree with how cases are spread over the methods, or ids land in a switch with no
      // case for them and get null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Returned for unknown layouts, and for any group number other than 0, 1 or 2, which no
    // current id produces.
    return null;
  }

  /**
   * The multi-root form checks its input the same way as the single-view form, but it has no
   * dispatch. A null or empty array gives null. A known layout whose first view has no tag throws
   * RuntimeException. Every other input returns null, so no binding is built on this path for any
   * layout in the table. Only views[0] is read; later elements are never touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that views[0] below is never read from an empty array and a null array is
    // never dereferenced.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-absent rule as the single-view form: an unknown layout skips the tag check and
    // returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is inspected. Whether the other views carry tags has no effect
      // on the result.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that did not throw above, known layouts included.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. Keys are the
   * full tag strings, so "layout/fragment_home_0" yields R.layout.fragment_home, while
   * "fragment_home" or any unknown string yields 0. The first call with a non-null tag is what
   * initializes InnerLayoutIdLookup and fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means the holder class is not touched at all for a null tag. The
    // answer is the same 0 used for any unknown string.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 before
    // the conversion to int. 0 is the same "not found" value that the resource-id table gives
    // getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id from InnerBrLookup. Any id outside 0 to 28
   * gives null, because SparseArray.get returns null for a missing key. Example: 9 gives "flower",
   * 28 gives "userDiary", 29 gives null. Unlike getLayoutId, no default is substituted, so null
   * reaches the caller as is. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the base adapters
   * library's own DataBinderMapperImpl. That lets the data binding library consult that mapper for
   * layouts and variables this class does not list. Nothing is stored, so repeated calls create
   * repeated instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. Adding more dependencies only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is named by its full package because it has the same simple name as this class.
    // Importing it would clash with the enclosing DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read only by convertBrIdToString. As a static nested class it
   * is initialized on first use, so the table is built the first time a name is requested, not
   * when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * 29 is the initial capacity for ids 0 to 28, the exact set put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is paired with "_all". Ids 1 to 28 follow the sorted order of the remaining names, so
      // every id from 0 to 28 has exactly one entry and there are no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "attention");
      sKeys.put(3, "authorizedUnit");
      sKeys.put(4, "awardInfo");
      sKeys.put(5, "brand");
      sKeys.put(6, "code");
      sKeys.put(7, "comment");
      sKeys.put(8, "ctx");
      sKeys.put(9, "flower");
      // flowerDetail and flowerDetails are distinct names with distinct ids, 10 and 11. Each id
      // returns exactly one of them; the names are not merged.
      sKeys.put(10, "flowerDetail");
      sKeys.put(11, "flowerDetails");
      sKeys.put(12, "flowerPlant");
      sKeys.put(13, "icon");
      sKeys.put(14, "img");
      sKeys.put(15, "isBlack");
      sKeys.put(16, "lifeCycleOwner");
      sKeys.put(17, "messageInfo");
      sKeys.put(18, "myPraise");
      sKeys.put(19, "name");
      sKeys.put(20, "notes");
      sKeys.put(21, "notice");
      sKeys.put(22, "rank");
      sKeys.put(23, "resource");
      sKeys.put(24, "tag");
      sKeys.put(25, "title");
      sKeys.put(26, "topic");
      sKeys.put(27, "user");
      // Last entry; 28 is the highest id that convertBrIdToString resolves to a non-null name.
      sKeys.put(28, "userDiary");
    }
  }

  /**
   * Holder for the tag-to-layout table read only by getLayoutId, built on first use like
   * InnerBrLookup. Its keys must be exactly the strings the group methods compare tags against.
   * Otherwise getLayoutId and getDataBinder disagree about which layout a view belongs to.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 132 is an initial capacity for the 132 entries, one per LAYOUT_ constant. HashMap resizes as
     * usual if more are put, so it is not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Values are R.layout ids, not internal ids. Feeding a result into INTERNAL_LAYOUT_ID_LOOKUP
      // gives the internal id: "layout/about_classify_item_0" yields R.layout.about_classify_item,
      // which that table maps on to 1.
      sKeys.put("layout/about_classify_item_0", com.rh.rosehome.R.layout.about_classify_item);
      sKeys.put("layout/activity_add_category_0", com.rh.rosehome.R.layout.activity_add_category);
      sKeys.put("layout/activity_all_awards_0", com.rh.rosehome.R.layout.activity_all_awards);
      sKeys.put("layout/activity_all_comment_0", com.rh.rosehome.R.layout.activity_all_comment);
      sKeys.put("layout/activity_all_comment_pic_0", com.rh.rosehome.R.layout.activity_all_comment_pic);
      sKeys.put("layout/activity_all_plants_0", com.rh.rosehome.R.layout.activity_all_plants);
      sKeys.put("layout/activity_article_details_0", com.rh.rosehome.R.layout.activity_article_details);
      sKeys.put("layout/activity_attention_0", com.rh.rosehome.R.layout.activity_attention);
      sKeys.put("layout/activity_comment_0", com.rh.rosehome.R.layout.activity_comment);
      sKeys.put("layout/activity_comment_details_0", com.rh.rosehome.R.layout.activity_comment_details);
      sKeys.put("layout/activity_comment_history_0", com.rh.rosehome.R.layout.activity_comment_history);
      sKeys.put("layout/activity_error_correction_0", com.rh.rosehome.R.layout.activity_error_correction);
      sKeys.put("layout/activity_find_category_0", com.rh.rosehome.R.layout.activity_find_category);
      sKeys.put("layout/activity_flower_details_0", com.rh.rosehome.R.layout.activity_flower_details);
      sKeys.put("layout/activity_have_plant_0", com.rh.rosehome.R.layout.activity_have_plant);
      sKeys.put("layout/activity_have_plant_details_0", com.rh.rosehome.R.layout.activity_have_plant_details);
      sKeys.put("layout/activity_label_flower_0", com.rh.rosehome.R.layout.activity_label_flower);
      sKeys.put("layout/activity_login_0", com.rh.rosehome.R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_phone_0", com.rh.rosehome.R.layout.activity_login_bind_phone);
      sKeys.put("layout/activity_main_0", com.rh.rosehome.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.rh.rosehome.R.layout.activity_message);
      sKeys.put("layout/activity_more_category_0", com.rh.rosehome.R.layout.activity_more_category);
      sKeys.put("layout/activity_nick_name_0", com.rh.rosehome.R.layout.activity_nick_name);
      sKeys.put("layout/activity_notice_board_0", com.rh.rosehome.R.layout.activity_notice_board);
      sKeys.put("layout/activity_notice_board_details_0", com.rh.rosehome.R.layout.activity_notice_board_details);
      sKeys.put("layout/activity_people_center_0", com.rh.rosehome.R.layout.activity_people_center);
      sKeys.put("layout/activity_points_rules_0", com.rh.rosehome.R.layout.activity_points_rules);
      sKeys.put("layout/activity_praise_history_0", com.rh.rosehome.R.layout.activity_praise_history);
      sKeys.put("layout/activity_preview_0", com.rh.rosehome.R.layout.activity_preview);
      sKeys.put("layout/activity_pulish_note_0", com.rh.rosehome.R.layout.activity_pulish_note);
      sKeys.put("layout/activity_rank_list_0", com.rh.rosehome.R.layout.activity_rank_list);
      // The key keeps the exact spelling activity_rose_wi_kiactivity, identical to the string its
      // case compares with. A key spelled like the binding class would never be found by
      // getLayoutId.
      sKeys.put("layout/activity_rose_wi_kiactivity_0", com.rh.rosehome.R.layout.activity_rose_wi_kiactivity);
      sKeys.put("layout/activity_rose_wiki_list_0", com.rh.rosehome.R.layout.activity_rose_wiki_list);
      sKeys.put("layout/activity_search_0", com.rh.rosehome.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.rh.rosehome.R.layout.activity_setting);
      sKeys.put("layout/activity_slang_details_0", com.rh.rosehome.R.layout.activity_slang_details);
      sKeys.put("layout/activity_slang_dictionaries_0", com.rh.rosehome.R.layout.activity_slang_dictionaries);
      sKeys.put("layout/activity_user_info_0", com.rh.rosehome.R.layout.activity_user_info);
      sKeys.put("layout/activity_web_view_0", com.rh.rosehome.R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", com.rh.rosehome.R.layout.activity_welcome);
      sKeys.put("layout/activity_write_sign_0", com.rh.rosehome.R.layout.activity_write_sign);
      sKeys.put("layout/activity_wxentry_0", com.rh.rosehome.R.layout.activity_wxentry);
      sKeys.put("layout/album_item_0", com.rh.rosehome.R.layout.album_item);
      sKeys.put("layout/article_item_0", com.rh.rosehome.R.layout.article_item);
      sKeys.put("layout/attention_item_0", com.rh.rosehome.R.layout.attention_item);
      sKeys.put("layout/authorized_unit_item_0", com.rh.rosehome.R.layout.authorized_unit_item);
      sKeys.put("layout/award_info_item_0", com.rh.rosehome.R.layout.award_info_item);
      // The award_info_item2 key is a whole string distinct from award_info_item's key. Both are
      // separate map entries with separate resource ids.
      sKeys.put("layout/award_info_item2_0", com.rh.rosehome.R.layout.award_info_item2);
      sKeys.put("layout/brand_head_view_0", com.rh.rosehome.R.layout.brand_head_view);
      sKeys.put("layout/brand_item_0", com.rh.rosehome.R.layout.brand_item);
      sKeys.put("layout/brand_list_item_0", com.rh.rosehome.R.layout.brand_list_item);
      sKeys.put("layout/buy_resource_img_0", com.rh.rosehome.R.layout.buy_resource_img);
      sKeys.put("layout/buy_resource_item_0", com.rh.rosehome.R.layout.buy_resource_item);
      sKeys.put("layout/comment_choose_pic_item_0", com.rh.rosehome.R.layout.comment_choose_pic_item);
      sKeys.put("layout/comment_item_0", com.rh.rosehome.R.layout.comment_item);
      sKeys.put("layout/community_item_0", com.rh.rosehome.R.layout.community_item);
      sKeys.put("layout/custome_toast_0", com.rh.rosehome.R.layout.custome_toast);
      sKeys.put("layout/emoji_item_0", com.rh.rosehome.R.layout.emoji_item);
      sKeys.put("layout/emoji_smail_item_0", com.rh.rosehome.R.layout.emoji_smail_item);
      sKeys.put("layout/empty_layout_0", com.rh.rosehome.R.layout.empty_layout);
      sKeys.put("layout/find_category_dialog_menu_item_0", com.rh.rosehome.R.layout.find_category_dialog_menu_item);
      sKeys.put("layout/find_category_dialog_menu_title_item_0", com.rh.rosehome.R.layout.find_category_dialog_menu_title_item);
      sKeys.put("layout/find_category_menu_item_0", com.rh.rosehome.R.layout.find_category_menu_item);
      sKeys.put("layout/first_page_menu_item_0", com.rh.rosehome.R.layout.first_page_menu_item);
      sKeys.put("layout/flower_history_0", com.rh.rosehome.R.layout.flower_history);
      sKeys.put("layout/flower_item_0", com.rh.rosehome.R.layout.flower_item);
      sKeys.put("layout/flower_note_0", com.rh.rosehome.R.layout.flower_note);
      sKeys.put("layout/flower_simple_item_0", com.rh.rosehome.R.layout.flower_simple_item);
      sKeys.put("layout/fragment_category_0", com.rh.rosehome.R.layout.fragment_category);
      sKeys.put("layout/fragment_community_0", com.rh.rosehome.R.layout.fragment_community);
      sKeys.put("layout/fragment_community_item_0", com.rh.rosehome.R.layout.fragment_community_item);
      sKeys.put("layout/fragment_emoji_0", com.rh.rosehome.R.layout.fragment_emoji);
      sKeys.put("layout/fragment_flower_show_list_0", com.rh.rosehome.R.layout.fragment_flower_show_list);
      sKeys.put("layout/fragment_home_0", com.rh.rosehome.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_preview_0", com.rh.rosehome.R.layout.fragment_image_preview);
      sKeys.put("layout/fragment_message_0", com.rh.rosehome.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_attention_0", com.rh.rosehome.R.layout.fragment_mine_attention);
      sKeys.put("layout/fragment_mine_category_0", com.rh.rosehome.R.layout.fragment_mine_category);
      sKeys.put("layout/fragment_mine_category_item_0", com.rh.rosehome.R.layout.fragment_mine_category_item);
      sKeys.put("layout/fragment_my_0", com.rh.rosehome.R.layout.fragment_my);
      sKeys.put("layout/fragment_rank_list_0", com.rh.rosehome.R.layout.fragment_rank_list);
      sKeys.put("layout/fragment_search_0", com.rh.rosehome.R.layout.fragment_search);
      sKeys.put("layout/fragment_topic_theme_list_0", com.rh.rosehome.R.layout.fragment_topic_theme_list);
      sKeys.put("layout/have_plant_icon_item_0", com.rh.rosehome.R.layout.have_plant_icon_item);
      sKeys.put("layout/layout_category_attr_0", com.rh.rosehome.R.layout.layout_category_attr);
      sKeys.put("layout/layout_category_attr_button_0", com.rh.rosehome.R.layout.layout_category_attr_button);
      sKeys.put("layout/layout_comment_0", com.rh.rosehome.R.layout.layout_comment);
      sKeys.put("layout/layout_country_code_0", com.rh.rosehome.R.layout.layout_country_code);
      sKeys.put("layout/layout_country_code_item_0", com.rh.rosehome.R.layout.layout_country_code_item);
      sKeys.put("layout/layout_emoji_keyboard_0", com.rh.rosehome.R.layout.layout_emoji_keyboard);
      sKeys.put("layout/layout_flower_details_info_0", com.rh.rosehome.R.layout.layout_flower_details_info);
      sKeys.put("layout/layout_location_dialog_0", com.rh.rosehome.R.layout.layout_location_dialog);
      sKeys.put("layout/layout_notice_dialog_0", com.rh.rosehome.R.layout.layout_notice_dialog);
      sKeys.put("layout/layout_point_dialog_0", com.rh.rosehome.R.layout.layout_point_dialog);
      sKeys.put("layout/layout_privacy_dialog_0", com.rh.rosehome.R.layout.layout_privacy_dialog);
      sKeys.put("layout/layout_refresh_view_0", com.rh.rosehome.R.layout.layout_refresh_view);
      sKeys.put("layout/layout_search_0", com.rh.rosehome.R.layout.layout_search);
      sKeys.put("layout/layout_search_text_0", com.rh.rosehome.R.layout.layout_search_text);
      sKeys.put("layout/layout_share_screenpic_dialog_0", com.rh.rosehome.R.layout.layout_share_screenpic_dialog);
      sKeys.put("layout/layout_take_picture_0", com.rh.rosehome.R.layout.layout_take_picture);
      sKeys.put("layout/layout_title_0", com.rh.rosehome.R.layout.layout_title);
      sKeys.put("layout/layout_update_0", com.rh.rosehome.R.layout.layout_update);
      sKeys.put("layout/message_item_0", com.rh.rosehome.R.layout.message_item);
      sKeys.put("layout/message_list_item_0", com.rh.rosehome.R.layout.message_list_item);
      sKeys.put("layout/mine_like_raise_item_0", com.rh.rosehome.R.layout.mine_like_raise_item);
      sKeys.put("layout/mine_praise_item_0", com.rh.rosehome.R.layout.mine_praise_item);
      sKeys.put("layout/more_category_item_0", com.rh.rosehome.R.layout.more_category_item);
      sKeys.put("layout/msg_comment_item_0", com.rh.rosehome.R.layout.msg_comment_item);
      sKeys.put("layout/msg_count_0", com.rh.rosehome.R.layout.msg_count);
      sKeys.put("layout/msg_praise_item_0", com.rh.rosehome.R.layout.msg_praise_item);
      sKeys.put("layout/nav_drawer_header_0", com.rh.rosehome.R.layout.nav_drawer_header);
      sKeys.put("layout/note_comment_item_0", com.rh.rosehome.R.layout.note_comment_item);
      sKeys.put("layout/note_sub_comment_item_0", com.rh.rosehome.R.layout.note_sub_comment_item);
      sKeys.put("layout/notice_board_item_0", com.rh.rosehome.R.layout.notice_board_item);
      sKeys.put("layout/other_get_point_item_0", com.rh.rosehome.R.layout.other_get_point_item);
      sKeys.put("layout/other_message_list_item_0", com.rh.rosehome.R.layout.other_message_list_item);
      sKeys.put("layout/plant_content_item_0", com.rh.rosehome.R.layout.plant_content_item);
      sKeys.put("layout/plant_item_0", com.rh.rosehome.R.layout.plant_item);
      sKeys.put("layout/point_sign_item_0", com.rh.rosehome.R.layout.point_sign_item);
      sKeys.put("layout/popup_buy_resource_0", com.rh.rosehome.R.layout.popup_buy_resource);
      sKeys.put("layout/popup_flower_0", com.rh.rosehome.R.layout.popup_flower);
      sKeys.put("layout/popup_share_0", com.rh.rosehome.R.layout.popup_share);
      sKeys.put("layout/popup_share_layout_0", com.rh.rosehome.R.layout.popup_share_layout);
      sKeys.put("layout/praise_layout_0", com.rh.rosehome.R.layout.praise_layout);
      sKeys.put("layout/rank_item_0", com.rh.rosehome.R.layout.rank_item);
      sKeys.put("layout/report_popup_layout_0", com.rh.rosehome.R.layout.report_popup_layout);
      sKeys.put("layout/score_user_head_img_0", com.rh.rosehome.R.layout.score_user_head_img);
      sKeys.put("layout/search_user_item_0", com.rh.rosehome.R.layout.search_user_item);
      sKeys.put("layout/topic_item_0", com.rh.rosehome.R.layout.topic_item);
      sKeys.put("layout/user_plant_item_0", com.rh.rosehome.R.layout.user_plant_item);
      sKeys.put("layout/wiki_category_item_0", com.rh.rosehome.R.layout.wiki_category_item);
      // Last of the 132 entries. getLayoutId("layout/wiki_menu_item_0") returns
      // R.layout.wiki_menu_item, which INTERNAL_LAYOUT_ID_LOOKUP maps to 132, routed to group (132
      // - 1) / 50 = 2.
      sKeys.put("layout/wiki_menu_item_0", com.rh.rosehome.R.layout.wiki_menu_item);
    }
  }
}
