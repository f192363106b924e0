/*
 * Checks byte arithmetic in GaloisField.FIELD_285, and polynomial addition and multiplication by a
 * term in GaloisPoly.
 */
package ecc.galois

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class GaloisPolyTest {
    private val qr = GaloisField.FIELD_285

    @Test
    fun fieldMultiplicationReducesByThePrimitive() {
        // 2·128 = 256 needs a ninth bit, and 256 XOR 285 = 29 = 0x1d.
        assertEquals(0x1d, qr.multiply(2, 128))
        // The product is carry-less: 3·7 = 7 XOR 14 = 9.
        assertEquals(9, qr.multiply(3, 7))
        assertEquals(0, qr.multiply(0, 7))
    }

    @Test
    fun polynomialAddAndMultiplyByTerm() {
        // Coefficients run from the highest degree down and are aligned at the constant term: 2
        // XOR 5 = 7 and 3 XOR 6 = 5.
        val sum = GaloisPoly(qr, intArrayOf(1, 2, 3)).add(GaloisPoly(qr, intArrayOf(5, 6)))
        assertArrayEquals(intArrayOf(1, 7, 5), sum.coefficients)
        // Multiplying by 2x² doubles each coefficient and appends two zeros, so 3x + 1 becomes 6x³
        // + 2x².
        val product = GaloisPoly(qr, intArrayOf(3, 1)).multiplyByTerm(2, 2)
        assertArrayEquals(intArrayOf(6, 2, 0, 0), product.coefficients)
        assertEquals(6, product.getCoefficient(3))
        // 4 + 4 cancels, and the zero polynomial comes out as the single coefficient 0.
        assertArrayEquals(intArrayOf(0), GaloisPoly(qr, intArrayOf(0, 0, 4)).add(GaloisPoly(qr, intArrayOf(4))).coefficients)
    }
}
