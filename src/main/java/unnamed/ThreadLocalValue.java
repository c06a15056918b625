/*
 * Gives each thread its own starting value by valueType: 0 gives a Long zero, and any other type
 * gives a new 32-byte heap ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ThreadLocalValue extends ThreadLocal {
    public final int valueType;


    public ThreadLocalValue(int valueType) {
        this.valueType = valueType;
    }

    @Override
    public final Object initialValue() {
        switch (this.valueType) {
            case 0: {
                return 0L;
            }

            default: {
                return ByteBuffer.allocate(32);
            }

        }
    }

}
