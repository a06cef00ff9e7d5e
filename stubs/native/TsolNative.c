/*
 * Stand-in for the host's trusted-extensions label library libTsolNative (Java side:
 * com.sun.admin.tsol.server.TrustedSolarisService): answers as a host without trusted extensions.
 * Such a host knows two labels only, ADMIN_LOW and ADMIN_HIGH (names, hex forms as in
 * TrustedSolarisDefaults, or CMW forms in brackets), ADMIN_HIGH dominating ADMIN_LOW; every other
 * label is refused (BadLabelException). It has no privileges beyond "all" and "none" (others:
 * BadPrivilegeException), every user's range is ADMIN_LOW to ADMIN_HIGH, and it has no label
 * encodings (titles, random words: RuntimeException). The interfaces are the machine's own.
 */
#include <jni.h>
#include <ctype.h>
#include <net/if.h>
#include <stdio.h>
#include <string.h>
#include <strings.h>

#define ADMIN_LOW_HEX  "0x00000000000000000000000000000000000000000000000000000000000000000000"
#define ADMIN_HIGH_HEX "0x7fffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff"

static void throw(JNIEnv *env, const char *cls, const char *msg)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL)
        (*env)->ThrowNew(env, c, msg);
}

/* 0 for ADMIN_LOW, 1 for ADMIN_HIGH, -1 for anything else (and for NULL). */
static int level_of(JNIEnv *env, jstring label)
{
    char buf[256];
    const char *chars, *s;
    size_t n;
    int level = -1;

    if (label == NULL)
        return -1;
    s = chars = (*env)->GetStringUTFChars(env, label, NULL);
    while (isspace((unsigned char)*s) || *s == '[')
        s++;
    strncpy(buf, s, sizeof (buf) - 1);
    buf[sizeof (buf) - 1] = '\0';
    n = strlen(buf);
    while (n > 0 && (isspace((unsigned char)buf[n - 1]) || buf[n - 1] == ']'))
        buf[--n] = '\0';
    if (strcasecmp(buf, "ADMIN_LOW") == 0 || strcasecmp(buf, ADMIN_LOW_HEX) == 0)
        level = 0;
    else if (strcasecmp(buf, "ADMIN_HIGH") == 0 || strcasecmp(buf, ADMIN_HIGH_HEX) == 0)
        level = 1;
    (*env)->ReleaseStringUTFChars(env, label, chars);
    return level;
}

static int checked_level(JNIEnv *env, jstring label)
{
    int level = level_of(env, label);
    if (level < 0)
        throw(env, "com/sun/admin/tsol/common/BadLabelException", "not a label of this host");
    return level;
}

static jstring label_string(JNIEnv *env, jstring label, int hex, int cmw)
{
    int level = checked_level(env, label);
    char buf[128];

    if (level < 0)
        return NULL;
    snprintf(buf, sizeof (buf), cmw ? "[%s]" : "%s", hex ? (level ? ADMIN_HIGH_HEX : ADMIN_LOW_HEX)
             : (level ? "ADMIN_HIGH" : "ADMIN_LOW"));
    return (*env)->NewStringUTF(env, buf);
}

static jobject label_obj(JNIEnv *env, jstring label)
{
    jclass c = (*env)->FindClass(env, "com/sun/admin/tsol/common/LabelObj");
    jobject o;
    jstring hex, str;

    if (c == NULL || (hex = label_string(env, label, 1, 0)) == NULL)
        return NULL;
    str = label_string(env, label, 0, 0);
    o = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
    (*env)->CallVoidMethod(env, o, (*env)->GetMethodID(env, c, "setHexValue",
                                                       "(Ljava/lang/String;)V"), hex);
    (*env)->CallVoidMethod(env, o, (*env)->GetMethodID(env, c, "setStringValue",
                                                       "(Ljava/lang/String;)V"), str);
    return o;
}

static jstring hex_of_obj(JNIEnv *env, jobject label)
{
    jclass c;

    if (label == NULL)
        return NULL;
    c = (*env)->GetObjectClass(env, label);
    return (jstring)(*env)->CallObjectMethod(env, label, (*env)->GetMethodID(env, c,
                                             "getHexValue", "()Ljava/lang/String;"));
}

static jobject security_info(JNIEnv *env)
{
    jclass c = (*env)->FindClass(env, "com/sun/admin/tsol/common/UserSecurityInfo");

    if (c == NULL)
        return NULL;
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>",
                             "(Ljava/lang/String;Ljava/lang/String;)V"),
                             (*env)->NewStringUTF(env, ADMIN_LOW_HEX),
                             (*env)->NewStringUTF(env, ADMIN_HIGH_HEX));
}

/* A list of "all" or "none" (comma separated) stays as it is; any other privilege is refused. */
static jstring privileges(JNIEnv *env, jstring list)
{
    char buf[1024], *tok, *save;
    const char *s;

    if (list == NULL)
        return NULL;
    s = (*env)->GetStringUTFChars(env, list, NULL);
    strncpy(buf, s, sizeof (buf) - 1);
    buf[sizeof (buf) - 1] = '\0';
    (*env)->ReleaseStringUTFChars(env, list, s);
    for (tok = strtok_r(buf, ", ", &save); tok != NULL; tok = strtok_r(NULL, ", ", &save)) {
        if (strcasecmp(tok, "all") != 0 && strcasecmp(tok, "none") != 0) {
            throw(env, "com/sun/admin/tsol/common/BadPrivilegeException", tok);
            return NULL;
        }
    }
    return list;
}

/* The callers pass the label first and the clearance second: does the clearance dominate it? */
JNIEXPORT jboolean JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeCheckClearanceDominance
  (JNIEnv *env, jobject self, jstring label, jboolean compact, jstring clearance, jstring sysLow)
{
    int l = checked_level(env, label), c;

    if (l < 0 || (c = checked_level(env, clearance)) < 0)
        return JNI_FALSE;
    return c >= l;
}

JNIEXPORT jboolean JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeCheckLabelDominance
  (JNIEnv *env, jobject self, jstring dom, jstring label1, jstring label2)
{
    int d = checked_level(env, dom), l;

    if (d < 0 || (l = checked_level(env, label1)) < 0)
        return JNI_FALSE;
    /* the third argument counts only when it is a label */
    return l >= d && level_of(env, label2) <= l;
}

JNIEXPORT jobject JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeCvtClearance
  (JNIEnv *env, jobject self, jobject src, jstring destSens, jstring destCmts)
{
    return label_obj(env, hex_of_obj(env, src));
}

JNIEXPORT jobject JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeCvtFullClearance
  (JNIEnv *env, jobject self, jstring clearance, jstring sens, jstring cmts, jobject info)
{
    return label_obj(env, clearance);
}

JNIEXPORT jobject JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeCvtFullLabel
  (JNIEnv *env, jobject self, jstring label, jstring sens, jstring cmts, jboolean compat,
   jobject info)
{
    return label_obj(env, label);
}

JNIEXPORT jobject JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeCvtLabel
  (JNIEnv *env, jobject self, jobject label, jstring destSens, jboolean compat, jobject info)
{
    return label_obj(env, hex_of_obj(env, label));
}

JNIEXPORT jobjectArray JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeGenRandomWord
  (JNIEnv *env, jobject self, jint size)
{
    throw(env, "java/lang/RuntimeException", "no label encodings on this host");
    return NULL;
}

JNIEXPORT jobjectArray JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeGetAllPrivileges
  (JNIEnv *env, jobject self)
{
    jclass c = (*env)->FindClass(env, "com/sun/admin/tsol/common/Privilege");

    return c == NULL ? NULL : (*env)->NewObjectArray(env, 0, c, NULL);
}

JNIEXPORT jobject JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeGetDefaultTsolInfo
  (JNIEnv *env, jobject self, jstring user)
{
    return security_info(env);
}

JNIEXPORT jobjectArray JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeGetInterfaceList
  (JNIEnv *env, jobject self)
{
    struct if_nameindex *ifs = if_nameindex(), *i;
    jobjectArray result;
    int n = 0;

    for (i = ifs; i != NULL && i->if_index != 0; i++)
        n++;
    result = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (n = 0, i = ifs; i != NULL && i->if_index != 0; i++, n++)
        (*env)->SetObjectArrayElement(env, result, n, (*env)->NewStringUTF(env, i->if_name));
    if (ifs != NULL)
        if_freenameindex(ifs);
    return result;
}

JNIEXPORT jobject JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeGetLabelFields
  (JNIEnv *env, jobject self)
{
    throw(env, "java/lang/RuntimeException", "no label encodings on this host");
    return NULL;
}

JNIEXPORT jobject JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeGetUserSecurityInfo
  (JNIEnv *env, jobject self, jstring home)
{
    return security_info(env);
}

JNIEXPORT jstring JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeHexCMWLabelToString
  (JNIEnv *env, jobject self, jstring label, jstring format)
{
    return label_string(env, label, 0, 1);
}

JNIEXPORT jstring JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeHexClearanceToString
  (JNIEnv *env, jobject self, jstring label, jstring format)
{
    return label_string(env, label, 0, 0);
}

JNIEXPORT jstring JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeHexLabelToString
  (JNIEnv *env, jobject self, jstring label, jstring format)
{
    return label_string(env, label, 0, 0);
}

JNIEXPORT jstring JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativePrivNumToPrivString
  (JNIEnv *env, jobject self, jstring list)
{
    return privileges(env, list);
}

JNIEXPORT jstring JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativePrivStringToPrivNum
  (JNIEnv *env, jobject self, jstring list)
{
    return privileges(env, list);
}

JNIEXPORT jstring JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeStringCMWLabelToHex
  (JNIEnv *env, jobject self, jstring label, jstring compact)
{
    return label_string(env, label, 1, 1);
}

JNIEXPORT jstring JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeStringClearanceToHex
  (JNIEnv *env, jobject self, jstring label, jstring compat)
{
    return label_string(env, label, 1, 0);
}

JNIEXPORT jstring JNICALL Java_com_sun_admin_tsol_server_TrustedSolarisService_nativeStringLabelToHex
  (JNIEnv *env, jobject self, jstring label, jstring compat)
{
    return label_string(env, label, 1, 0);
}
