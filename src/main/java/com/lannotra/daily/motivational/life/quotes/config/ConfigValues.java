/*
 * Holds fixed static values, static methods that return constant strings, Booleans and ints, and
 * empty step methods. Creating an instance calls those methods in a fixed order and keeps none of
 * their results. It then initializes and starts AppsFlyer with the key from getAppsFlyerKey. That
 * SDK call uses BaseActivity.activity, the static field each BaseActivity sets first in onCreate,
 * so an instance should be created only after some BaseActivity has been created. initAppsFlyer is
 * static and can also be called on its own.
 */
package com.lannotra.daily.motivational.life.quotes.config;

import com.lannotra.daily.motivational.life.quotes.activities.BaseActivity;
import com.appsflyer.AppsFlyerLib;

public class ConfigValues {

    public static int configIntA = 7049;
    protected static String configStrA = "VSOsbod";
    public static int configIntB = 6196;
    public static int configIntC = 1277;
    protected static int configIntD = 961;
    public static String configStrB = "XIXkf";
    public static int configIntE = 1337;
    public static String configStrC = "VOaUHlGSAmhJpBJgatUxMgYTnFhNVDaexXckOgoPsc";
    private static String configStrD = "rbgnXCZQAvdrFiplIFTByFqBkGYKDfK";
    protected static int configIntG = 4777;
    protected static String configStrE = "bcCyKRklbVZfLXkBQfKcFNqYYyDBYxPlI";
    public static int configIntF = 1275;
    private static String configStrF = "nbxOAxFS";
    protected static int configIntH = 6720;
    private static String configStrG = "OLiUjpUeEE";


    /**
     * None of the calls before initAppsFlyer read or change any state, because the getters only
     * return literals and the runStep methods are empty; the last call is the one with an effect.
     */
    public ConfigValues() {
        getAppsFlyerKey();
        getConfigTextH();
        getConfigTextM();
        getFlagA();
        runStepI();
        runStepH();
        getFlagM();
        getConfigTextI();
        runStepB();
        getConfigTextA();
        getFlagO();
        runStepA();
        getConfigTextE();
        getConfigTextD();
        runStepE();
        getFlagH();
        getFlagC();
        getFlagJ();
        getConfigTextC();
        getFlagI();
        getFlagK();
        getConfigTextF();
        getCountD();
        getConfigTextB();
        getConfigTextL();
        runStepF();
        getFlagF();
        getCountC();
        getConfigTextN();
        getFlagG();
        runStepG();
        getFlagB();
        getConfigTextJ();
        getConfigTextK();
        getCountB();
        getFlagL();
        runStepJ();
        getFlagN();
        getFlagE();
        getConfigTextG();
        runStepD();
        runStepK();
        getCountA();
        getFlagD();

        // This call runs last, so AppsFlyer is initialized and started once for each ConfigValues
        // instance created.
        initAppsFlyer();

    }

    /**
     * The literal returned here is passed as the dev key to AppsFlyerLib.init.
     */
    public static String getAppsFlyerKey() {
        return "YOUR_APPSFLYER_DEV_KEY";
    }

    public static String getConfigTextH() {
        return "uBFEpqioPr";
    }

    public static String getConfigTextM() {
        return "mZnpUQfQrZvZdelsjFugbZmcZCKpIwhgpn";
    }

    /**
     * Returns the shared Boolean.FALSE constant, so callers get the same object each time.
     */
    public static Boolean getFlagA() {
        return Boolean.FALSE;
    }

    /**
     * The body is empty, so calling this does nothing.
     */
    public static void runStepI() {

    }

    public static void runStepH() {

    }

    public static Boolean getFlagM() {
        return Boolean.TRUE;
    }

    public static String getConfigTextI() {
        return "AzlBMNnayMeWknskEQuaiakMrmMBNvCvwcWuHNUzKDHF";
    }

    public static void runStepB() {

    }

    public static String getConfigTextA() {
        return "xynTUPWtDDYiZOCNswZeCoOEBzHKYNCptEQtwxQXCKxO";
    }

    public static Boolean getFlagO() {
        return Boolean.FALSE;
    }

    public static void runStepA() {

    }

    public static String getConfigTextE() {
        return "CeThXfbfSWlEnPgtKYLkpbsplJdz";
    }

    public static String getConfigTextD() {
        return "pJPftmfCjdmZKLoTSCpMlmmd";
    }

    public static void runStepE() {

    }

    public static Boolean getFlagH() {
        return Boolean.TRUE;
    }

    public static Boolean getFlagC() {
        return Boolean.TRUE;
    }

    public static Boolean getFlagJ() {
        return Boolean.FALSE;
    }

    public static String getConfigTextC() {
        return "dguvxNKieGzbdbqoKsPheHBgpnSCQObklCgNaYbZz";
    }

    public static Boolean getFlagI() {
        return Boolean.FALSE;
    }

    public static Boolean getFlagK() {
        return Boolean.TRUE;
    }

    public static String getConfigTextF() {
        return "QqGpqhYNhDJXzrlkk";
    }

    /**
     * Returns a fixed int without reading any field.
     */
    public static int getCountD() {
        return 5431;
    }

    public static String getConfigTextB() {
        return "BUDFncdzWoFTtfnPSqfFmDC";
    }

    public static String getConfigTextL() {
        return "vLJmpefBcCZAkUJpAEhfAQjkuWRuGZEDeAiEUmanurQbVBUL";
    }

    public static void runStepF() {

    }

    public static Boolean getFlagF() {
        return Boolean.TRUE;
    }

    public static int getCountC() {
        return 5962;
    }

    public static String getConfigTextN() {
        return "ykWuDvNuiFYPtExaHfYTwgadSqK";
    }

    public static Boolean getFlagG() {
        return Boolean.FALSE;
    }

    public static void runStepG() {

    }

    public static Boolean getFlagB() {
        return Boolean.FALSE;
    }

    public static String getConfigTextJ() {
        return "IiZGQpGnLiH";
    }

    public static String getConfigTextK() {
        return "TeWBxnweDLQBZfUCnbhQprbnXarvWMzhhqVRAqkTplue";
    }

    public static int getCountB() {
        return 2336;
    }

    public static Boolean getFlagL() {
        return Boolean.FALSE;
    }

    public static void runStepJ() {

    }

    public static Boolean getFlagN() {
        return Boolean.TRUE;
    }

    public static Boolean getFlagE() {
        return Boolean.FALSE;
    }

    public static String getConfigTextG() {
        return "XdtwNLnahadQKUnAktuLqEVNzNMSOsTMqEa";
    }

    public static void runStepD() {

    }

    public static void runStepK() {

    }

    public static int getCountA() {
        return 5805;
    }

    public static Boolean getFlagD() {
        return Boolean.TRUE;
    }

    /**
     * start is called after init on the same AppsFlyerLib singleton. The null argument registers
     * no conversion listener. BaseActivity.activity is the latest BaseActivity whose onCreate has
     * run, or null if none has run yet.
     */
    public static String initAppsFlyer() {
        AppsFlyerLib.getInstance().init(getAppsFlyerKey(), null, BaseActivity.activity);
        AppsFlyerLib.getInstance().start(BaseActivity.activity);
        // The returned string is a constant and says nothing about whether init or start
        // succeeded.
        return "LOodRfFsBlqYKLlkDiMvpyVNKbOCZVgutphnRKwTWFSKYIBJ";
    }

    /**
     * This is an inner non-static class, so each instance needs an enclosing ConfigValues; run is
     * declared native and has no Java body.
     */
    public class ConfigRunnable implements Runnable {
        @Override
        public native void run();
    }
}
