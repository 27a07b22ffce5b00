/*
 * Holds the app's shared constants as plain static fields. These include server service codes as
 * strings grouped by prefix, response and SMS type codes, parameter keys, and image crop sizes.
 * Small int codes cover entry sources, point states and authentication state. Nothing is computed;
 * values are only compared or sent. Several values repeat across groups, for example "01", "03"
 * and "GZ", so a code is unique only inside its own group.
 */
package com.selvelio.rsapp_android.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 常量池
 *
 */

public class Constants {

    /*************************************************token验证***************************************************/
    public static final int TOKEN_EXPRIED = 1001;


    /*************************************************公共接口***************************************************/

    public static final String PUB_GG_TYPE = "PUB2201";
    /**
     * List and detail codes come in pairs where the detail code is one above the list code, as
     * with PUB2202 and PUB2203; the same holds for the map, search, Zhengce, ZhiNan and query
     * groups below.
     */
    public static final String PUB_GG_LIST = "PUB2202";
    public static final String PUB_GG_DETAIL = "PUB2203";

/**
 *
 * 人脸识别
 * */
    /**人脸识别*/
    public static final String FACE_COMPARE = "COF1000";
    /**人脸识别记录查询（分页）*/
    public static final String FACE_AUTH_RECODES = "COF1001";
    /**认证转态查询*/
    public static final String FACE_AUTH_STATE = "COF1002";
    /**人脸识别参数查询*/
    public static final String FACE_PARAM_QUERY = "COF1003";
    /**人脸识别在线争议*/
    public static final String FACE_ARGUE_ONLIE= "COF1004";
    /**人脸识别办事地点查询 */
    public static final String FACE_ADDRESS_TABLE = "COF1005";


    //返回标识
    public static final int POINT_STATE_NORMAL = 0;
    /**
     * POINT_STATE values 0 to 2 must stay distinct; a new state needs the next free number, 3.
     */
    public static final int POINT_STATE_SELECTED = 1;
    public static final int POINT_STATE_WRONG = 2;

    /** 养老保险查询人员*/
    public static final String Yanglao_QueryList="BUS1001";
    /**
     * BUS1002 is one above the BUS1001 list code, and Yanglao_ZhangdanSubmit takes the next
     * number, BUS1003.
     */
    public static final String Yanglao_QueryDetail="BUS1002";
    /** 养老保险扎账 */
    public static final String Yanglao_ZhangdanSubmit="BUS1003";
    /** 医保查询人员 */
    public static final String Yibao_QueryList = "BUS1004";
    /**
     * BUS1005 pairs with the BUS1004 list; Tuixiu_QueryList takes BUS1006 after it and has no
     * detail partner.
     */
    public static final String Yibao_QueryDetail = "BUS1005";
    /** 推休查询列表*/
    public static final String Tuixiu_QueryList="BUS1006";

    /** 首页弹出窗口 */
    public static final String PUB_UPDATE_HOME = "PUB1003";
    /** 根据表名获取参数数据 */
    public static final String PUB_UPDATE_Param = "PUB1002";

    /** 首页参数查询 */
    public static final String Public_Param = "03";
    /** 检查版本 */
    public static final String PUB_UPDATE_Check = "PUB1001";

    public static final String UPDATE_IMAGE = "PUB2003";

    /** 互联网交易接口 */
    public static final String Business_SMS = "PUB2001";
    public static final String Business_ParaQuery = "PUB2002";
    /**
     * BUS1101 and BUS1102 follow the pattern where a Submit code is one above its partner, also
     * used in the BUS04xx and BUS05xx blocks.
     */
    public static final String Business_Query_Change = "BUS1101";
    public static final String Business_Query_ChangeSubmit = "BUS1102";

    /** 最热岗位发布类型 */
    public static final String Business_JobDengji = "PUB2215";
    public static final String Business_JobList = "PUB2213";
    public static final String Business_Hotjob = "PUB2216";
    public static final String Business_HotjobDetail = "PUB2217";
    public static final String Business_PeixunList = "PUB2218";
    public static final String Business_PeixunDetail = "PUB2219";
    /**
     * PUB4001 to PUB4003 are declared in reverse order; declaration order has no effect, only the
     * values are sent.
     */
    public static final String Business_FindPsw = "PUB4003";
    public static final String Business_Register = "PUB4002";
    public static final String Business_SMSCheck = "PUB4001";

    /** 人力地图 */
    public static final String MAP_Detail = "PUB2302";
    public static final String MAP_List = "PUB2301";
    /** 用户索引查询 */
    public static final String AllSearchList = "PUB2220";
    public static final String AllSearchDetail = "PUB2221";

    /** 菜药接口查询 */
    public static final String PUB_QueryShengyuDetail = "PUB2312";
    /**
     * Each pair here is list then detail, detail one higher: Shengyu 2311/2312, Menzhen 2313/2314,
     * Yao 2303/2304, Zhenliao 2305/2306, Bingzhong 2309/2310.
     */
    public static final String PUB_QueryShengyuList = "PUB2311";
    public static final String PUB_QueryMenzhenDetail = "PUB2314";
    public static final String PUB_QueryMenzhenList = "PUB2313";
    public static final String PUB_QueryYaoDetail = "PUB2304";
    public static final String PUB_QueryYaoList = "PUB2303";
    public static final String PUB_QueryZhenliaoDetail = "PUB2306";
    public static final String PUB_QueryZhenliaoList = "PUB2305";
    public static final String PUB_QueryBingzhongDetail = "PUB2310";
    public static final String PUB_QueryBingzhongList = "PUB2309";

    /****************************************医患互动*****************************************/
    /** 热点问题类型 */
    public static final String Question_QueryType ="PUB2210";
    /** 热点问题列表 */
    public static final String Question_List ="PUB2211";
    /** 热点问题详情 */
    public static final String Question_Detail ="PUB2212";
    /** 在线挂号 */
    public static final String PUB_QueryYiliaoList = "PUB2307";
    /**
     * PUB2308 pairs with PUB2307 and fills the gap left in the PUB2303 to PUB2314 range above.
     */
    public static final String PUB_QueryYiliaoDetail = "PUB2308";
    /***************************main module*******************************/
    public static final String RespCode_AccessCodeOK="00";
    /**
     * The two-character access code and the four-character service code are separate, so "00" and
     * "0000" must each be compared with its own constant.
     */
    public static final String RespCode_Auth_OverDate="9021";
    /**
     * 9021 and 9022 are strings, unlike the int TOKEN_EXPRIED 1001, so a string reply code is
     * never compared against that int.
     */
    public static final String RespCode_Token_OverDate="9022";
    public static final String RespCode_ServiceCodeOK="0000";

    /** socket短信发送*/
    public static final String SMS_Login = "01";
    /**
     * SMS types 01 to 05 are two-digit strings with the leading zero; a value of "1" would not
     * equal SMS_Login.
     */
    public static final String SMS_Register = "02";
    public static final String SMS_FindPsw = "03";
    public static final String SMS_Bangding = "04";
    public static final String SMS_Jiebang = "05";

    /**
     * LOGIN_Name and LOGIN_Phone reuse "01" and "02" from the SMS group, so they only mean
     * something in their own field.
     */
    public static final String LOGIN_Name="01";
    public static final String LOGIN_Phone="02";


    /*******************************载体******************************************************/
    public static final String Param_GZ="GZ";
    /**
     * Param_Seek_GZ holds the same "GZ" as Param_GZ, so a received value cannot tell which of the
     * two constants it came from.
     */
    public static final String Param_Seek_XZ = "XZ";
    public static final String Param_Seek_XL = "XL";
    public static final String Param_Seek_GZ = "GZ";
    public static final String Param_Seek_ZC = "ZC";
    public static final String Param_Seek_JY = "JY";
    public static final String Param_Seek_GZDQ = "GZDQ";
    public static final String Param_XC="XCFW";
    public static final String Param_DQ="XZQH";
    public static final String Param_XL="XLYQ";
    public static final String Param_GW="ZWGW";
    /**
     * Zhengce and ZhiNan follow the list-and-detail pairing, 2205/2206 and 2208/2209.
     */
    public static final String Zhengce_List = "PUB2205";
    public static final String Zhengce_Detail = "PUB2206";
    public static final String ZhiNan_List = "PUB2208";
    public static final String ZhiNan_Detail = "PUB2209";
    /**
     * Person codes are grouped by BUS hundreds, 01xx through 05xx, and each block is numbered from
     * 01.
     */
    public static final String Person_ShebaoInfoQuery = "BUS0101";
    public static final String Person_ShebaoFootQuery="BUS0102";
    public static final String Person_ShebaoCardInfoQuery="BUS0501";
    public static final String Person_ShebaoCardGuashi="BUS0502";
    public static final String Person_ShebaoCardJiechu="BUS0503";
    public static final String Person_ShebaoCardBuka="BUS0504";
    /**
     * Each Submit or Sumit code is one above its partner, as with 0504/0505 here and 0507/0508
     * below.
     */
    public static final String Person_ShebaoCardBukaSumit="BUS0505";
    public static final String Person_ShebaoCardJindu="BUS0506";
    public static final String Person_ShebaoCardCaiji="BUS0507";
    public static final String Person_ShebaoCardCaijiSubmit="BUS0508";

    public static final String Person_JiaoFeiQuery="BUS0201";
    public static final String Person_JiaoFeiDetail="BUS0202";
    public static final String Person_YanglaoCert="BUS0203";
    public static final String Person_QuanyiCert="BUS0204";

    public static final String Person_JiuYiList="BUS0301";
    public static final String Person_JiuYiDetail="BUS0302";
    public static final String Person_JiuYiDetailSubmit="BUS0303";
    public static final String Person_JiuYiDetailBuy="BUS0304";

    /**
     * The mail codes skip to BUS0511 and BUS0512, after the 0501 to 0508 card block.
     */
    public static final String Persin_ShebaoCardMailState="BUS0511";
    public static final String Persin_ShebaoCardMail="BUS0512";

    public static final String Person_JiuYeInfoQuery = "BUS0401";
    /**
     * These two sit in the BUS12xx range, BUS1202 and BUS1201, although they are declared inside
     * the BUS04xx block.
     */
    public static final String Person_JiuYeInfoQueryBefore = "BUS1202";
    public static final String Person_PingZhengInfoQueryBefore = "BUS1201";
    public static final String Person_JiuYeShePing = "BUS0402";
    public static final String Person_JiuYeJiShuSubmit = "BUS0403";
    public static final String Person_JiuYeTingbaoInfo = "BUS0404";
    public static final String Person_JiuYeTingbaoSubmit = "BUS0405";
    public static final String Person_JiuYeXubaoCompanyQuery = "BUS0406";
    public static final String Person_JiuYeXubaoXianzhongQuery = "BUS0407";
    public static final String Person_JiuYeXubaoSubmit = "BUS0408";


    /*图像上传字段*/
    public static final int aspectX=16;
    /**
     * aspectX:aspectY is 16:10 and outputX:outputY is 640:400, the same 1.6 ratio; changing one
     * pair without the other stretches the crop.
     */
    public static final int aspectY=10;
    public static final int outputX=640;
    public static final int outputY=400;

    /**
     * 意见箱
     */
    public static final List<Map<String, String>> LIST_MAP_LIU_YAN = new ArrayList<>();
    /**
     * Only the references are final: the list can still grow and the array's three entries can be
     * reassigned, and either change is visible process-wide.
     */
    public static final String[] headers = {"薪酬", "地区", "学历"};

    /**
     * The value 6 follows LOGIN_FROM values 1 to 5, so all six entry-source codes differ.
     */
    public static final int AUTH_FROM_SETTING = 6;  //跳转到认证页面的原因（从“我的”界面跳转）

    /**
     * 登录流程
     * */
    public static final int LOGIN_FROM_EXITLOGIN = 1;
    /**
     * Entry sources 1 to 5 must stay distinct from each other and from AUTH_FROM_SETTING.
     */
    public static final int LOGIN_FROM_ME_CHANGEPSW = 2;
    public static final int LOGIN_FROM_FINDPSW = 3;
    public static final int LOGIN_FROM_LOGIN_ACTIVITY = 4;
    public static final int LOGIN_FROM_ME_HOME = 5;
    /**个人认证流程*/
    public static final String User_ChangePsw = "UCI0123";
    /**
     * UCI0121 to UCI0126 each appear once; User_MYFILES and User_Exit sit apart at UCI0141 and
     * UCI0191.
     */
    public static final String User_Auth = "UCI0124";
    public static final String User_Info = "UCI0121";
    public static final String User_Huanbang = "UCI0126";
    public static final String User_Jiebang = "UCI0125";
    public static final String User_UpdateHead = "UCI0122";
    /**我的档案查询*/
    public static final String User_MYFILES = "UCI0141";
    /**登出*/
    public static final String User_Exit = "UCI0191";


    /**是否已认证*/
    public static final int Auth_No = 0;
    /**
     * Auth states 0 to 3 are distinct; Auth_No is 0, the int default, so an int field that was
     * never assigned reads as Auth_No.
     */
    public static final int Auth_Success = 1;
    public static final int Auth_Failed = 2;
    public static final int Auth_Ing = 3;


}
