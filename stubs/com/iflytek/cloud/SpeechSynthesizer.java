/*
 * Stand-in of the iFlytek speech SDK's SpeechSynthesizer (com.iflytek.cloud), written from the app's
 * caller (ui/order/service/TakeOrderService); it makes no sound. createSynthesizer posts onInit(0) (ready)
 * to the main thread at once (posted, because the caller stores the returned synthesizer before its
 * onInit uses it). startSpeaking keeps the text, reports begin, progress 100 and completion (no error) to
 * the listener at once, and returns 0. For tests: spokenTexts() is the live list of every text asked to be
 * spoken (clear it between tests).
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SpeechSynthesizer {

    private static final List<String> SPOKEN = new CopyOnWriteArrayList<>();

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return synthesizer;
    }

    public static List<String> spokenTexts() {
        return SPOKEN;
    }

    public boolean setParameter(String key, String value) {
        // Parameters are stored but never read, so voice, speed and volume settings change
        // nothing, unlike in the SDK.
        parameters.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        SPOKEN.add(text);
        if (listener != null) {
            // These callbacks run before startSpeaking returns. The SDK calls them later, during
            // playback, and also reports buffer progress.
            listener.onSpeakBegin();
            listener.onSpeakProgress(100, 0, text == null ? 0 : text.length());
            listener.onCompleted(null);
        }
        return 0;
    }

    public void stopSpeaking() {
    }

    public void destroy() {
    }
}
