/*
 * Builds binary finite fields whose size is a power of two. The constructor precomputes exponent
 * and logarithm tables from a primitive polynomial, so multiply needs only table lookups. Six
 * shared instances are created when the class loads.
 */
package ecc.galois;

public final class GaloisField {

    public final int[] expTable;

    public final int[] logTable;

    public final GaloisPoly zero;
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);

    public final int generatorBase;

    public final int size;
    public final int primitive;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Build the exponent and logarithm tables from the primitive polynomial.
        int x = 1;
        // Each step doubles x. Once it reaches size, the primitive is XORed in and the result
        // masked. In FIELD_19 (size 16, primitive 19) x runs 1, 2, 4, 8, then (16 ^ 19) & 15 = 3.
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            int shifted = x << 1;
            x = shifted >= size ? (shifted ^ primitive) & (size - 1) : shifted;
        }
        // Stops before the last entry, which wraps back to 1 for a primitive polynomial, so
        // logTable[1] keeps the 0 from expTable[0].
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        new GaloisPoly(this, new int[]{1});
    }

    /**
     * Zero has no logarithm, so it returns first. Otherwise the exponents add modulo size - 1; in
     * GF(16), 8 × 2 gives expTable[(3 + 1) % 15] = 3.
     */
    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        return exp[(log[a] + log[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
