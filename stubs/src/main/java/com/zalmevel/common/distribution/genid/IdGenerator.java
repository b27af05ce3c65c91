// Stand-in for the platform's distributed id generator: unique 64-bit ids made of the time in
// milliseconds and a sequence within that millisecond.
package com.zalmevel.common.distribution.genid;

public class IdGenerator {

    private static final int SEQUENCE_BITS = 12;
    private static long lastTime = -1L;
    private static long sequence = 0L;

    public static synchronized long generate() {
        long now = System.currentTimeMillis();
        if (now <= lastTime) {
            sequence = (sequence + 1) & ((1L << SEQUENCE_BITS) - 1);
            if (sequence == 0) {
                lastTime++;
            }
            now = lastTime;
        } else {
            sequence = 0;
            lastTime = now;
        }
        return (now << SEQUENCE_BITS) | sequence;
    }
}
