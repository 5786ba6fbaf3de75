/*
 * Groups string constants. Each is computed once by StringDecoder.decode from a pair of byte
 * arrays when its interface is first initialized.
 */
package app.util10;

import app.codec.StringDecoder;

public interface Text {

    String textZero = StringDecoder.decode(new byte[] {}, new byte[] {});
    String textOne = StringDecoder.decode(new byte[] {},
            new byte[] {});
    String textTwo = StringDecoder.decode(new byte[] {},
            new byte[] {});
    String textThree = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Nested interfaces initialize on their own, so their decode calls run only when one of their
     * fields is first read.
     */
    interface Names {

        String textZero = StringDecoder.decode(new byte[] {}, new byte[] {});
        String textOne = StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    interface Labels {

        String textZero = StringDecoder.decode(new byte[] {}, new byte[] {});
        String textOne = StringDecoder.decode(new byte[] {}, new byte[] {});
        String textTwo = StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    interface Extra {
        String text = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
