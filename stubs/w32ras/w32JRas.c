/*
 * Stand-in for Windows RAS dial-up (rasapi32), which these machines lack: the w32JRas JNI library
 * that au.com.lorvozo.w32ras.RasController loads, built with gcc as libw32JRas.so. It lists one
 * stand-in modem, keeps the dial-up entries created in a phonebook file, and on dial reports the
 * connection states through RasController.statusChanged up to connected; hang-up reports
 * disconnected. No modem or telephone line is used.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MODEM "Stand-in Modem"

/* Codes as RasConState.getStateFor reads them */
#define CONNECTED 8192
#define DISCONNECTED 8193
#define INVALID_CONNECTION_HANDLE -2210

static int connected = 0;

/* Nothing is reported while a listener's exception is pending. */
static void statusChanged(JNIEnv *env, jobject controller, int code)
{
	if ((*env)->ExceptionCheck(env))
		return;
	(*env)->CallVoidMethod(env, controller,
		(*env)->GetMethodID(env, (*env)->GetObjectClass(env, controller), "statusChanged", "(I)V"), code);
}

/* The phonebook: one entry name a line in $HOME/.w32JRas-phonebook, kept between runs as Windows keeps its own. */
static void phonebook(char *path, size_t size)
{
	const char *home = getenv("HOME");
	snprintf(path, size, "%s/.w32JRas-phonebook", home != NULL ? home : "/tmp");
}

/* Copies the phonebook without the named entry to out (if not NULL); tells whether the entry was there. */
static int scan(JNIEnv *env, jstring entryName, FILE *out)
{
	char path[4096], line[1024];
	int found = 0;
	FILE *in;
	const char *name = (*env)->GetStringUTFChars(env, entryName, NULL);
	phonebook(path, sizeof path);
	if ((in = fopen(path, "r")) != NULL) {
		while (fgets(line, sizeof line, in) != NULL) {
			line[strcspn(line, "\n")] = '\0';
			if (strcmp(line, name) == 0)
				found = 1;
			else if (out != NULL)
				fprintf(out, "%s\n", line);
		}
		fclose(in);
	}
	(*env)->ReleaseStringUTFChars(env, entryName, name);
	return found;
}

JNIEXPORT jstring JNICALL Java_au_com_lorvozo_w32ras_RasController_getJNILibraryVersion(JNIEnv *env, jobject self)
{
	return (*env)->NewStringUTF(env, "w32JRas stand-in 1.0");
}

JNIEXPORT jobjectArray JNICALL Java_au_com_lorvozo_w32ras_RasController_getRasModemDevices(JNIEnv *env, jobject self)
{
	return (*env)->NewObjectArray(env, 1, (*env)->FindClass(env, "java/lang/String"), (*env)->NewStringUTF(env, MODEM));
}

JNIEXPORT void JNICALL Java_au_com_lorvozo_w32ras_RasController_createDUNEntry(JNIEnv *env, jobject self,
	jstring entryName, jstring modemDevice, jstring phoneNumber)
{
	char path[4096];
	const char *name;
	FILE *out;
	if (scan(env, entryName, NULL))
		return;
	phonebook(path, sizeof path);
	if ((out = fopen(path, "a")) == NULL)
		return;
	name = (*env)->GetStringUTFChars(env, entryName, NULL);
	fprintf(out, "%s\n", name);
	(*env)->ReleaseStringUTFChars(env, entryName, name);
	fclose(out);
}

JNIEXPORT jboolean JNICALL Java_au_com_lorvozo_w32ras_RasController_DUNEntryExists(JNIEnv *env, jobject self, jstring entryName)
{
	return scan(env, entryName, NULL);
}

JNIEXPORT jboolean JNICALL Java_au_com_lorvozo_w32ras_RasController_deleteDUNEntry(JNIEnv *env, jobject self, jstring entryName)
{
	char path[4096], newPath[4200];
	FILE *out;
	int found;
	phonebook(path, sizeof path);
	snprintf(newPath, sizeof newPath, "%s.new", path);
	if ((out = fopen(newPath, "w")) == NULL)
		return JNI_FALSE;
	found = scan(env, entryName, out);
	fclose(out);
	rename(newPath, path);
	return found;
}

JNIEXPORT void JNICALL Java_au_com_lorvozo_w32ras_RasController_dial(JNIEnv *env, jobject self,
	jstring entryName, jstring username, jstring password)
{
	/* Opening port to authenticated, as RasConState.getStateFor numbers them */
	static const int states[] = { 0, 1, 2, 3, 4, 5, 14 };
	size_t i;
	if (!scan(env, entryName, NULL)) {
		(*env)->ThrowNew(env, (*env)->FindClass(env, "au/com/lorvozo/w32ras/RasControlException"),
			"Cannot find phonebook entry");
		return;
	}
	for (i = 0; i < sizeof states / sizeof states[0]; i++)
		statusChanged(env, self, states[i]);
	connected = 1;
	statusChanged(env, self, CONNECTED);
}

JNIEXPORT void JNICALL Java_au_com_lorvozo_w32ras_RasController_hangUp(JNIEnv *env, jobject self)
{
	connected = 0;
	statusChanged(env, self, DISCONNECTED);
}

/* With no connection the handle is invalid, which is what the callers' hang-up loops wait for. */
JNIEXPORT void JNICALL Java_au_com_lorvozo_w32ras_RasController_pollStatus(JNIEnv *env, jobject self)
{
	statusChanged(env, self, connected ? CONNECTED : INVALID_CONNECTION_HANDLE);
}

JNIEXPORT void JNICALL Java_au_com_lorvozo_w32ras_RasController_killAllConnections(JNIEnv *env, jobject self)
{
	Java_au_com_lorvozo_w32ras_RasController_hangUp(env, self);
}
