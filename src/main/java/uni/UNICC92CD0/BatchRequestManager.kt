/*
 * Collects promises and settles them together, turning each outcome into an
 * ExecuteBatchRequestResult that carries data or an error. addRequest queues requests one at a
 * time, addBatchRequest replaces the whole queue, and executeBatch clears the queue once
 * everything has settled.
 */
package uni.UNICC92CD0

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSPromiseFulfilledResult
import io.dcloud.uts.UTSPromiseRejectedResult
import io.dcloud.uts.UTSPromiseSettledResult
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class BatchRequestManager {
    private var requests: UTSArray<UTSPromise<Any>> = UTSArray();

    open fun addRequest(request: UTSPromise<Any>): UTSPromise<Any> {
        this.requests.push(request);
        return request;
    }

    open fun addBatchRequest(requests: UTSArray<UTSPromise<Any>>): UTSArray<UTSPromise<Any>> {
        // Replaces the queued requests rather than appending to them, and the caller's array
        // itself becomes the queue.
        this.requests = requests;
        return requests;
    }

    open fun executeBatch(): UTSPromise<UTSArray<ExecuteBatchRequestResult>> {
        return wrapUTSPromise<UTSArray<ExecuteBatchRequestResult>>(suspend w@{
            // allSettled waits for every promise, so a rejection does not cut the others short.
            // The queue is reset only after this wait ends.
            val results = await(UTSPromise.allSettled<Any>(this.requests));
            //清空请求
            this.requests = UTSArray<UTSPromise<Any>>();
            return@w results.map(fun(result: UTSPromiseSettledResult<Any>): ExecuteBatchRequestResult {
                if (result.status == "fulfilled") {
                    // A fulfilled status normally carries a UTSPromiseFulfilledResult, whose value
                    // becomes data. The other branches cover results whose type does not match
                    // their status.
                    return if (result is UTSPromiseFulfilledResult<*>) ExecuteBatchRequestResult(data = result.value) else if (result is UTSPromiseRejectedResult<*>) ExecuteBatchRequestResult(error = result.reason) else ExecuteBatchRequestResult()
                } else {
                    return if (result is UTSPromiseRejectedResult<*>) ExecuteBatchRequestResult(error = result.reason) else ExecuteBatchRequestResult(error = result)
                }
            });
        });
    }
}
