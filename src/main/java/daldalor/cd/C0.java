/*
 * Holds the string and QName constants that the process classes use to name XML types, elements,
 * messages and services. Namespace URIs, prefixes and local names are plain String constants. Each
 * QName is built from one namespace, one local name and one prefix when the class is initialised.
 * Because the String fields are compile-time constants, the QName initialisers can use them
 * whatever their order in the file. BPEL_BIN takes the CD_Server names from here, and BpScp takes
 * the type, message and element names.
 */
package daldalor.cd;

import javax.xml.namespace.QName;

public final class C0 {

    // prefixes & namespaces
    public static final String S_NS_util_1 = "http://xmlns.oracle.com/sgg/test";
    /**
     * Every QName below uses one of S_NS_util_1, S_NS_client_5 or S_NS_xsd_e as its namespace.
     */
    public static final String S_NS_client_5 = "http://www.multispeak.org/Version_4.1_Release";
    public static final String S_NS_xsd_e = "http://www.w3.org/2001/XMLSchema";
    /**
     * These prefixes are passed as the third QName argument. They only label the namespace,
     * because QName equality and hashing compare namespace and local part alone.
     */
    public static final String S_util_2 = "util";
    public static final String S_tns_9 = "tns";
    public static final String S_client_6 = "client";
    public static final String S_xsd_f = "xsd";

    /**
     * Local parts, one for each QName below. S__1e is the exception: it is never a local part and
     * is used only as a prefix.
     */
    public static final String S_GetMeterRequest_m = "GetMeterRequest";
    public static final String S_UtilityFault_3 = "UtilityFault";
    public static final String S_CDStatesChangedNotificationSoapOut_18 = "CDStatesChangedNotificationSoapOut";
    public static final String S_Util_1j = "Util";
    public static final String S_boolean_1z = "boolean";
    public static final String S_CDStatesChangedNotificationSoapIn_16 = "CDStatesChangedNotificationSoapIn";
    public static final String S_GetMeterResult_q = "GetMeterResult";
    public static final String S_InitiateConnectDisconnectSoapOut_14 = "InitiateConnectDisconnectSoapOut";
    public static final String S_CDStatesChangedNotificationMultiSpeakMsgHeader_1v = "CDStatesChangedNotificationMultiSpeakMsgHeader";
    public static final String S_CB_Server_1c = "CB_Server";
    public static final String S_CB_ServerSoap_1f = "CB_ServerSoap";
    public static final String S_InitiateConnectDisconnect_a = "InitiateConnectDisconnect";
    public static final String S_errorObject_1x = "errorObject";
    public static final String S_CDStatesChangedNotificationResponse_1p = "CDStatesChangedNotificationResponse";
    public static final String S_CDStateChange_s = "CDStateChange";
    public static final String S_SetLoadActionCodeOutput_10 = "SetLoadActionCodeOutput";
    public static final String S_GetMeterOutput_o = "GetMeterOutput";
    public static final String S_UtilService_1h = "UtilService";
    public static final String S_int_g = "int";
    public static final String S_SetLoadActionCodeResult_12 = "SetLoadActionCodeResult";
    public static final String S_MultiSpeakMsgHeader_1t = "MultiSpeakMsgHeader";
    public static final String S_InitiateConnectDisconnectResponse_1l = "InitiateConnectDisconnectResponse";
    public static final String S_InitiateConnectDisconnectMultiSpeakMsgHeader_1r = "InitiateConnectDisconnectMultiSpeakMsgHeader";
    public static final String S_InitiateConnectDisconnectSoapIn_7 = "InitiateConnectDisconnectSoapIn";
    public static final String S_CD_Server_1a = "CD_Server";
    public static final String S_connectDisconnectEvent_u = "connectDisconnectEvent";
    public static final String S_CD_ServerSoap_c = "CD_ServerSoap";
    public static final String S_SetLoadActionCodeInput_w = "SetLoadActionCodeInput";
    public static final String S_CDStatesChangedNotification_1n = "CDStatesChangedNotification";
    public static final String S_GetMeterInput_k = "GetMeterInput";
    /**
     * Passed as the prefix for Util_1i and CB_ServerSoap_1d, where every other QName passes util,
     * tns, client or xsd.
     */
    public static final String S__1e = "";
    public static final String S_SetLoadActionCodeRequest_y = "SetLoadActionCodeRequest";
    public static final String S_string_i = "string";

    // qualified names
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectSoapOut_13 = new QName(S_NS_client_5, S_InitiateConnectDisconnectSoapOut_14, S_client_6);
    /**
     * Arguments run namespace, local part, prefix. The element names GetMeterRequest_l,
     * GetMeterResult_p, SetLoadActionCodeRequest_x and SetLoadActionCodeResult_11 use tns, while
     * their message types use util. All of them share S_NS_util_1, so GetMeterRequest_l equals a
     * QName built from S_NS_util_1 and GetMeterRequest with prefix util.
     */
    public static final QName Q__http_xmlns_oracle_com_sgg_test_GetMeterRequest_l = new QName(S_NS_util_1, S_GetMeterRequest_m, S_tns_9);
    public static final QName Q__http_xmlns_oracle_com_sgg_test_UtilityFault_0 = new QName(S_NS_util_1, S_UtilityFault_3, S_util_2);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectResponse_1k = new QName(S_NS_client_5, S_InitiateConnectDisconnectResponse_1l, S_tns_9);
    /**
     * The field name is cut short ("SoapOu"), but the local part is the full
     * CDStatesChangedNotificationSoapOut. The ...MultiSpe_1q, ...Respon_1o and ...MultiS_1u names
     * are shortened the same way.
     */
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotificationSoapOu_17 = new QName(S_NS_client_5, S_CDStatesChangedNotificationSoapOut_18, S_client_6);
    public static final QName Q__http_xmlns_oracle_com_sgg_test_Util_1i = new QName(S_NS_util_1, S_Util_1j, S__1e);
    public static final QName Q__http_www_w3_org_2001_XMLSchema_boolean_1y = new QName(S_NS_xsd_e, S_boolean_1z, S_xsd_f);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotificationSoapIn_15 = new QName(S_NS_client_5, S_CDStatesChangedNotificationSoapIn_16, S_client_6);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectSoapIn_4 = new QName(S_NS_client_5, S_InitiateConnectDisconnectSoapIn_7, S_client_6);
    public static final QName Q__http_xmlns_oracle_com_sgg_test_GetMeterResult_p = new QName(S_NS_util_1, S_GetMeterResult_q, S_tns_9);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectMultiSpe_1q = new QName(S_NS_client_5, S_InitiateConnectDisconnectMultiSpeakMsgHeader_1r, S_client_6);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnect_8 = new QName(S_NS_client_5, S_InitiateConnectDisconnect_a, S_tns_9);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_errorObject_1w = new QName(S_NS_client_5, S_errorObject_1x, S_client_6);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotificationRespon_1o = new QName(S_NS_client_5, S_CDStatesChangedNotificationResponse_1p, S_tns_9);
    /**
     * CDStateChange_r and connectDisconnectEvent_t name the elements of BpScp's two element
     * variables.
     */
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_CDStateChange_r = new QName(S_NS_client_5, S_CDStateChange_s, S_client_6);
    /**
     * Message type names. BpScp sets these on its CXMessageVariable instances and pairs each with
     * the element name used for its payload part.
     */
    public static final QName Q__http_xmlns_oracle_com_sgg_test_SetLoadActionCodeOutput_z = new QName(S_NS_util_1, S_SetLoadActionCodeOutput_10, S_util_2);
    public static final QName Q__http_xmlns_oracle_com_sgg_test_GetMeterOutput_n = new QName(S_NS_util_1, S_GetMeterOutput_o, S_util_2);
    public static final QName Q__http_xmlns_oracle_com_sgg_test_UtilService_1g = new QName(S_NS_util_1, S_UtilService_1h, S_util_2);
    /**
     * In BpScp, int_d types count and maxIndex, and string_h types meterID and loadActionCode.
     */
    public static final QName Q__http_www_w3_org_2001_XMLSchema_int_d = new QName(S_NS_xsd_e, S_int_g, S_xsd_f);
    public static final QName Q__http_www_w3_org_2001_XMLSchema_string_h = new QName(S_NS_xsd_e, S_string_i, S_xsd_f);
    public static final QName Q__http_xmlns_oracle_com_sgg_test_SetLoadActionCodeResult_11 = new QName(S_NS_util_1, S_SetLoadActionCodeResult_12, S_tns_9);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_MultiSpeakMsgHeader_1s = new QName(S_NS_client_5, S_MultiSpeakMsgHeader_1t, S_tns_9);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotificationMultiS_1u = new QName(S_NS_client_5, S_CDStatesChangedNotificationMultiSpeakMsgHeader_1v, S_client_6);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_CB_Server_1b = new QName(S_NS_client_5, S_CB_Server_1c, S_client_6);
    /**
     * Shares its namespace with CB_Server_1b but takes S__1e as its prefix instead of client.
     * Equality with another QName does not depend on that difference.
     */
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_CB_ServerSoap_1d = new QName(S_NS_client_5, S_CB_ServerSoap_1f, S__1e);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_connectDisconnectEvent_t = new QName(S_NS_client_5, S_connectDisconnectEvent_u, S_client_6);
    /**
     * CD_ServerSoap_b and CD_Server_19 are the two QNames BPEL_BIN passes into its only
     * InitiationInfo.
     */
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_CD_ServerSoap_b = new QName(S_NS_client_5, S_CD_ServerSoap_c, S_client_6);
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_CD_Server_19 = new QName(S_NS_client_5, S_CD_Server_1a, S_client_6);
    public static final QName Q__http_xmlns_oracle_com_sgg_test_SetLoadActionCodeInput_v = new QName(S_NS_util_1, S_SetLoadActionCodeInput_w, S_util_2);
    public static final QName Q__http_xmlns_oracle_com_sgg_test_GetMeterInput_j = new QName(S_NS_util_1, S_GetMeterInput_k, S_util_2);
    public static final QName Q__http_xmlns_oracle_com_sgg_test_SetLoadActionCodeRequest_x = new QName(S_NS_util_1, S_SetLoadActionCodeRequest_y, S_tns_9);
    /**
     * Uses tns, like the other request, response and header element names in S_NS_client_5, such
     * as InitiateConnectDisconnect_8 and MultiSpeakMsgHeader_1s.
     */
    public static final QName Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotification_1m = new QName(S_NS_client_5, S_CDStatesChangedNotification_1n, S_tns_9);
}
