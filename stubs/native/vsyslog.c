/*
 * Stand-in for the host's syslog library libvsyslog (Java side: the Log service SysLog):
 * appends each record, "<date> <header>[<level>]: <message>", to the host's syslog file
 * var/adm/messages under the host root folder (system property stubs.root, else environment
 * variable STUBS_ROOT).
 */
#include <jni.h>
#include <stdio.h>
#include <time.h>
#include <limits.h>
#include <stdlib.h>

JNIEXPORT void JNICALL Java_com_sun_management_viperimpl_services_syslog_SysLog_doSyslog
  (JNIEnv *env, jclass cls, jstring jmsg, jstring jheader, jint level)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
        "(Ljava/lang/String;)Ljava/lang/String;");
    jstring jroot = (jstring)(*env)->CallStaticObjectMethod(env, sys, get,
        (*env)->NewStringUTF(env, "stubs.root"));
    const char *root = jroot ? (*env)->GetStringUTFChars(env, jroot, NULL) : getenv("STUBS_ROOT");
    char path[PATH_MAX], date[64];
    time_t now = time(NULL);
    FILE *f;
    if (root == NULL)
        return;
    snprintf(path, sizeof path, "%s/var/adm/messages", root);
    if (jroot)
        (*env)->ReleaseStringUTFChars(env, jroot, root);
    strftime(date, sizeof date, "%b %e %H:%M:%S", localtime(&now));
    if ((f = fopen(path, "a")) != NULL) {
        const char *msg = jmsg ? (*env)->GetStringUTFChars(env, jmsg, NULL) : "";
        const char *hdr = jheader ? (*env)->GetStringUTFChars(env, jheader, NULL) : "";
        fprintf(f, "%s %s[%d]: %s\n", date, hdr, (int)level, msg);
        if (jmsg)
            (*env)->ReleaseStringUTFChars(env, jmsg, msg);
        if (jheader)
            (*env)->ReleaseStringUTFChars(env, jheader, hdr);
        fclose(f);
    }
}
