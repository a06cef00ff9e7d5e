/*
 * Reads an input stream to its end into a byte array holding exactly the bytes read.
 */
package com.sun.management.viperimpl.server.repository;

import java.io.IOException;
import java.io.InputStream;

public final class Reads {

  /*
   * Reads the stream to its end into doubling buffers, then joins them.
   */
  public static byte[] read(InputStream in) throws IOException {
      
    byte[][] possibles = new byte[22][];
    byte[] buf = new byte[1024];
    int bufn = 0;
    int ttl = 0;
    int want = 1024;
    possibles[bufn] = buf;
            
    int count = 0;
    int pos = 0;
    while (count != -1) {
      count = in.read(buf, pos, want-pos);
      if (count != -1) {
        pos += count;
        ttl += count;
        // A full buffer is followed by one twice its size; 3000 bytes fill the 1024-byte buffer,
        // then 1976 of a 2048-byte one, leaving bufn at 1.
        if (pos == want) {
          want = want * 2;
          bufn++;
          buf = new byte[want];
          possibles[bufn] = buf;
          pos = 0;
        }
      }
    }
            
    byte[] result = new byte[ttl];
    int save = 1024;
    pos = 0;
    for (int i = 0; i < bufn; i++) {
      System.arraycopy(possibles[i], 0, result, pos, save);
      pos += save;
      save *= 2;
    }
    // Every earlier buffer is full; only ttl-pos bytes come from the last, 1976 in that example.
    System.arraycopy(possibles[bufn], 0, result, pos, 
	    pos+save<ttl?save:ttl-pos);
    return result;
  }
}
