/*
 * Feeds each ApiResponse subtype to parseData with all five callbacks set and records which ones
 * fire. Success, empty, failed and error each fire only their own callback, and onComplete follows
 * every one of them.
 */
package com.zennora.m_base.net

import org.junit.Assert.assertEquals
import org.junit.Test

class ResultBuilderKtTest {
    /**
     * Returns the callbacks in the order they fired, so a second outcome or a missing complete
     * shows up as a different list.
     */
    private fun outcome(response: ApiResponse<String>): List<String> {
        val calls = mutableListOf<String>()
        ResultBuilderKt.parseData(response) { b: ResultBuilder<String> ->
            b.setOnSuccess { calls += "success $it" }
            b.setOnDataEmpty { calls += "empty" }
            b.setOnFailed { code, msg -> calls += "failed $code $msg" }
            b.setOnError { calls += "error ${it.message}" }
            b.setOnComplete { calls += "complete" }
        }
        return calls
    }

    @Test
    fun exactlyOneOutcomeThenComplete() {
        assertEquals(listOf("success a", "complete"), outcome(ApiSuccessResponse("a")))
        assertEquals(listOf("empty", "complete"), outcome(ApiEmptyResponse()))
        assertEquals(listOf("failed 4003 bad", "complete"), outcome(ApiFailedResponse(4003, "bad")))
        assertEquals(listOf("error boom", "complete"), outcome(ApiErrorResponse(IllegalStateException("boom"))))
    }
}
