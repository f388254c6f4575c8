/*
 * Stand-in of the iFlytek speech SDK (com.iflytek.cloud) SpeechError, the type that
 * SynthesizerListener.onCompleted receives; the stand-in never fails, so it always passes null.
 */
package com.iflytek.cloud;

/**
 * Unlike the SDK's SpeechError, it carries no error code or description.
 */
public class SpeechError extends Exception {
}
