/*
 * Connects app and activity lifecycle calls to Umeng analytics and passes a device ID to another
 * SDK. onAppCreate pre-initializes with the app key and channel read from manifest meta-data, so
 * it must run before onActivityCreate finishes initialization. onActivityCreate turns on automatic
 * page collection and asks for the OAID without blocking. When the OAID arrives, it falls back to
 * the UMID and then to an empty string, and hands the result to a static method found by
 * reflection. The pause, resume and event methods forward straight to MobclickAgent.
 */
package com.evlato;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.lang.reflect.Method;
import java.util.Map;

public class UmengDataTrack {

    private static String TAG = "UmengDataTrack";
    public static void onAppCreate(Application app) {
        UMConfigure.preInit(app, getMetaData(app, "UMENG_APPKEY"), getMetaData(app, "UMENG_CHANNEL"));
    }

    public static void onActivityCreate(final Activity context) {
        // The key and channel are null here because preInit in onAppCreate has already been given
        // them.
        UMConfigure.init(context, null, null, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        initTDData(context);
    }

    private static void initTDData(final Activity activity) {
        UMConfigure.getOaid(activity, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // The OAID and UMID are each tested with isEmpty, which also catches null, so the
                // ID passed on is never null.
                if (TextUtils.isEmpty(oaid)) {
                    Log.d(TAG, "onGetOaid fail");
                    oaid = UMConfigure.getUMIDString(activity);

                    if (TextUtils.isEmpty(oaid)) {
                        Log.d(TAG, "UMID fail");
                        oaid = "";
                    } else {
                        Log.d(TAG, "UMID success");
                    }
                } else {
                    Log.d(TAG, "onGetOaid success");
                }

                // If the target class or method is missing, callStaticMethod prints the stack
                // trace and returns null, so the callback does not fail.
                Log.i(TAG, "initTD: " + oaid);
                //通过反射把设备ID传给 JYSDK
                callStaticMethod("com.jygame.sdk.JYSDK", "setDeviceId", oaid);
            }
        });
    }



    public static void onPause(Activity context) {
        MobclickAgent.onPause(context);
    }

    public static void onResume(Activity context) {
        MobclickAgent.onResume(context);
    }

    public static void onEvent(Activity context, String eventID, Map<String, Object> paramMap) {
        // A null or empty map falls back to the plain event call without parameters.
        if (paramMap != null && !paramMap.isEmpty()) {
            MobclickAgent.onEventObject(context, eventID, paramMap);
        } else {
            MobclickAgent.onEvent(context, eventID);
        }
    }

    private static String getMetaData(Context context, String key) {
        String res = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key gives null. A missing meta-data bundle throws inside the try, so the
            // initial empty string is returned.
            res = appInfo.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    private static Object callStaticMethod(String className, String methodName, Object... args) {
        Object val = null;
        try {
            Class<?> clazz = Class.forName(className);
            if (args != null && args.length > 0) {
                Class[] classArgs = new Class[args.length];
                for (int i = 0; i < args.length; i++) {
                    // Boxed values are mapped to primitive types so that getDeclaredMethod can
                    // match primitive parameters. For example, Integer 5 looks up int.class, while
                    // a String such as the device ID looks up String.class.
                    if (args[i] instanceof Integer) {
                        classArgs[i] = Integer.TYPE;
                    } else if (args[i] instanceof Boolean) {
                        classArgs[i] = Boolean.TYPE;
                    } else if (args[i] instanceof Character) {
                        classArgs[i] = Character.TYPE;
                    } else if (args[i] instanceof Float) {
                        classArgs[i] = Float.TYPE;
                    } else if (args[i] instanceof Double) {
                        classArgs[i] = Double.TYPE;
                    } else if (args[i] instanceof Long) {
                        classArgs[i] = Long.TYPE;
                    } else if (args[i] instanceof Byte) {
                        classArgs[i] = Byte.TYPE;
                    } else {
                        classArgs[i] = args[i].getClass();
                    }
                }
                // getDeclaredMethod needs the declared parameter types to match exactly. If there
                // is no match it throws, the catch handles it, and null is returned.
                Method method = clazz.getDeclaredMethod(methodName, classArgs);
                method.setAccessible(true);
                // The receiver is null because only static methods are called.
                val = method.invoke(null, args);
            } else {
                Method method = clazz.getDeclaredMethod(methodName);
                method.setAccessible(true);
                val = method.invoke(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }
}
