/*
 * Checks build outputs against generated constants: one test runs aapt2 on target/sz2google.apk
 * and matches its badging line to BuildConfig, the other requires every field of R's nested
 * classes, with its hex value, to appear in target/ids.txt.
 */
package com.ixrofen.sz2google;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class AppTest {
	@Test
	public void apkCarriesBuildConfigIdAndVersion() throws Exception {
		Process dump = new ProcessBuilder("aapt2", "dump", "badging", "target/sz2google.apk").start();
		String badging = new String(dump.getInputStream().readAllBytes());
		// The whole dump is the failure message, so a mismatch shows what aapt2 reported.
		assertTrue(badging, badging.startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
				+ BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "' "));
	}

	@Test
	public void linkedTableHoldsEachIdOfR() throws Exception {
		// Dots become underscores so resource names match R field names.
		String ids = Files.readString(Paths.get("target/ids.txt")).replace('.', '_');
		for (Class<?> type : R.class.getDeclaredClasses())
			for (Field field : type.getDeclaredFields()) {
				// A value of 0x7f010000 formats as eight hex digits, zero-padded.
				String line = String.format(":%s/%s = 0x%08x\n", type.getSimpleName(), field.getName(), field.getInt(null));
				assertTrue(line, ids.contains(line));
			}
	}
}
