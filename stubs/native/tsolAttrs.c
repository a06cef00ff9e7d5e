/*
 * Stand-in for the host's trusted-extensions library libtsolAttrs (Java side: TsolAttrs):
 * answers as a host without trusted extensions. A peer is no trusted host, no connection has a
 * trusted path, and a connection's security attributes are those of an ordinary process: label
 * ADMIN_LOW, process attribute "untrusted", no audit or user id.
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_sun_management_viperimpl_server_tsol_TsolAttrs_getFileDescriptor
  (JNIEnv *env, jobject self, jobject socket)
{
    return 0;
}

JNIEXPORT jstring JNICALL Java_com_sun_management_viperimpl_server_tsol_TsolAttrs_getTSOLattr
  (JNIEnv *env, jobject self, jint fd, jint attr)
{
    switch (attr) {
    case 0:  /* T6_SL */
        return (*env)->NewStringUTF(env, "ADMIN_LOW");
    case 12: /* T6_PROC_ATTR */
        return (*env)->NewStringUTF(env, "untrusted");
    default:
        return (*env)->NewStringUTF(env, "");
    }
}

JNIEXPORT jboolean JNICALL Java_com_sun_management_viperimpl_server_tsol_TsolAttrs_isTSOLHostType
  (JNIEnv *env, jobject self, jint fd, jobject addr)
{
    return JNI_FALSE;
}
