/*
 * Stand-in for the game's hook library libpgod. The game and its hooks can't
 * be had here: this plain stand-in takes the plug-in's cheat switches and
 * prints one line a call so that a run shows what reached the game.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL
Java_com_lantevik_plugin_nativeutils_NativeUtils_nativeDoCheat(JNIEnv *env, jclass cls, jint code, jint value, jint flag)
{
    fprintf(stderr, "pgod: cheat %d value %d flag %d\n", (int) code, (int) value, (int) flag);
    fflush(stderr);
}
