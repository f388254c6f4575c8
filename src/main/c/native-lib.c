/*
 * native-lib: JNI.getQrCodePixels, called as QrCodeUtils.createQrCode calls it:
 * (bitMatrix, width, height, rowSize, logoPixels or null, logoWidth, logoHeight) -> width*height ARGB pixels,
 * black where the matrix is set, white elsewhere, the logo in the centred box (QrCodeUtils.renderPixels is the
 * Java reading of the same rule). Returns NULL on bad sizes or failure.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jintArray JNICALL
Java_com_obvirio_jdulifemerch_jni_JNI_getQrCodePixels(JNIEnv *env, jclass cls, jobject bitMatrix, jint width,
        jint height, jint rowSize, jintArray logoPixels, jint logoWidth, jint logoHeight)
{
    if (bitMatrix == NULL || width <= 0 || height <= 0 || rowSize < (width + 31) / 32
            || (jlong) width * height > 0x7FFFFFFF || (jlong) rowSize * height > 0x7FFFFFFF)
        return NULL;
    if (logoPixels != NULL && (logoWidth < 0 || logoHeight < 0
            || (*env)->GetArrayLength(env, logoPixels) < (jlong) logoWidth * logoHeight))
        return NULL;

    /* zxing's BitMatrix: rowSize 32-bit words per row, bit (x & 31) of word y * rowSize + x / 32 */
    jfieldID bitsId = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, bitMatrix), "bits", "[I");
    if (bitsId == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    jintArray bitsArray = (jintArray) (*env)->GetObjectField(env, bitMatrix, bitsId);
    if (bitsArray == NULL || (*env)->GetArrayLength(env, bitsArray) < rowSize * height)
        return NULL;

    jint *pixels = malloc(sizeof(jint) * (size_t) width * height);
    jint *bits = (*env)->GetIntArrayElements(env, bitsArray, NULL);
    jint *logo = logoPixels != NULL ? (*env)->GetIntArrayElements(env, logoPixels, NULL) : NULL;
    jintArray result = NULL;
    if (pixels != NULL && bits != NULL && (logoPixels == NULL || logo != NULL)) {
        int xc = width / 2, yc = height / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (logo != NULL && x > xc - logoWidth / 2 && x < xc + logoWidth / 2
                        && y > yc - logoHeight / 2 && y < yc + logoHeight / 2)
                    pixels[y * width + x] = logo[(logoHeight / 2 + y - yc) * logoWidth + logoWidth / 2 + x - xc];
                else
                    pixels[y * width + x] = ((unsigned) bits[y * rowSize + x / 32] >> (x & 31)) & 1
                            ? (jint) 0xFF000000 : (jint) 0xFFFFFFFF;
            }
        }
        result = (*env)->NewIntArray(env, width * height);
        if (result != NULL)
            (*env)->SetIntArrayRegion(env, result, 0, width * height, pixels);
    }
    if (logo != NULL)
        (*env)->ReleaseIntArrayElements(env, logoPixels, logo, JNI_ABORT);
    if (bits != NULL)
        (*env)->ReleaseIntArrayElements(env, bitsArray, bits, JNI_ABORT);
    free(pixels);
    if ((*env)->ExceptionCheck(env))
        (*env)->ExceptionClear(env);
    return result;
}
