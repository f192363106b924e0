/*
 * Represents polynomials over a GaloisField with coefficients stored highest degree first. The
 * constructor normalises the array so a leading zero appears only in the zero polynomial, which
 * isZero relies on. add and multiplyByTerm build new arrays and pass them back through the
 * constructor, so every result is normalised. toString prints each non-zero coefficient as a power
 * of a, using the field's log table.
 */
package ecc.galois;

import java.util.Objects;

public final class GaloisPoly {

    public final GaloisField field;

    public final int[] coefficients;

    /**
     * An empty array throws. Leading zeros are dropped, so {0, 0, 5, 1} becomes {5, 1}, and an
     * all-zero array collapses to {0}. An array that needs no stripping is kept as the same
     * reference.
     */
    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients.
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int remaining = length - firstNonZero;
        int[] stripped = new int[remaining];
        this.coefficients = stripped;
        System.arraycopy(coefficients, firstNonZero, stripped, 0, remaining);
    }

    /**
     * Both polynomials must come from the same field. Addition is XOR, aligned at the low-degree
     * end: {1, 2, 3} + {4, 5} copies the 1 and gives {1, 2^4, 3^5} = {1, 6, 6}. When the leading
     * terms cancel, the constructor strips the resulting zeros. A zero operand returns the other
     * one unchanged.
     */
    public final GaloisPoly add(GaloisPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] larger = this.coefficients;
            int[] smaller = other.coefficients;
            if (larger.length <= smaller.length) {
                int[] swap = larger;
                larger = smaller;
                smaller = swap;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = smaller[i - lengthDiff] ^ larger[i];
            }
            return new GaloisPoly(this.field, sum);
        }
    }

    /**
     * Multiplies by coefficient·x^degree. Scaled coefficients fill the front of a longer array,
     * and the degree trailing slots stay zero as new low-order terms. In GF(16), {3, 1} with
     * degree 2 and coefficient 2 gives {6, 2, 0, 0}. A zero coefficient returns the field's shared
     * zero.
     */
    public final GaloisPoly multiplyByTerm(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.zero;
        } else {
            int length = this.coefficients.length;
            int[] product = new int[(degree + length)];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new GaloisPoly(this.field, product);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder((this.coefficients.length - 1) * 8);
        // Walks from the highest degree down and skips zero terms. A coefficient of 1 is omitted
        // except on the constant term. In GF(16), {1, 2, 0, 3} prints as "x^3 + ax^2 + a^4".
        for (int degree = this.coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb2.append(" - ");
                    coefficient = -coefficient;
                } else if (sb2.length() > 0) {
                    sb2.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    Objects.requireNonNull(galoisField);
                    if (coefficient != 0) {
                        int alphaPower = galoisField.logTable[coefficient];
                        if (alphaPower == 0) {
                            sb2.append('1');
                        } else if (alphaPower != 1) {
                            sb2.append("a^");
                            sb2.append(alphaPower);
                        } else {
                            sb2.append('a');
                        }
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb2.append('x');
                    } else {
                        sb2.append("x^");
                        sb2.append(degree);
                    }
                }
            }
        }
        return sb2.toString();
    }

    /**
     * Degree counts from the end of the array; a degree at or above the length indexes out of
     * bounds.
     */
    public final int getCoefficient(int degree) {
        int[] coeffs = this.coefficients;
        return coeffs[coeffs.length - 1 - degree];
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }
}
