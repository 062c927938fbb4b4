/*
 * Checks each static id field of R against an aapt dump of target/app.ap_, expecting a line
 * pairing that id with its qualified name.
 */
package com.obrelio.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdOfRNamesItsResourceInThePackage() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
    // The "\A" delimiter makes next() return the whole output as one string.
    String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // %08x pads to eight hex digits, so id 42 becomes 0x0000002a; the trailing colon keeps a
        // name from matching one it prefixes.
        String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
        assertTrue(entry, dump.contains(entry));
      }
    }
  }
}
