/* Stand-in for the game's C++ half: TestCpp's natives, each writing one line naming the call. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_braterel_matrix9_TestCpp_isVideoClosed(JNIEnv *env, jclass cls) { fprintf(stderr, "isVideoClosed\n"); }
JNIEXPORT void JNICALL Java_com_braterel_matrix9_TestCpp_netAvaialable(JNIEnv *env, jclass cls) { fprintf(stderr, "netAvaialable\n"); }
JNIEXPORT void JNICALL Java_com_braterel_matrix9_TestCpp_netNotAvaialable(JNIEnv *env, jclass cls) { fprintf(stderr, "netNotAvaialable\n"); }
