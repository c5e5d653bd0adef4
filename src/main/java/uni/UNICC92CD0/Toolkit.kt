/*
 * Lodash-style helpers over UTSArray, UTSJSONObject and Number, grouped as array slicing, set-like
 * combining, grouping, ordering, random picks and numeric math. The class holds no state, so
 * methods can be called in any order. Several methods lean on others: countBy, groupBy and size
 * read keys through getObjKeys, orderBy ranks values through compare, and flattenDeep calls
 * flatten with an unbounded depth. The overloads of clamp, inRange, random, randomInt and range
 * all funnel into one variant that takes max or start as Any?, where null means the argument was
 * omitted. shuffle and sampleSize reorder the caller's array in place.
 */
package uni.UNICC92CD0

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.*

open class Toolkit {
	// Cuts the array into consecutive slices of up to size items, so the last chunk may be
	// shorter: 5 items with size 2 give [0,1], [2,3], [4].
	open fun <T : Any> chunk(arr: UTSArray<T>, size: Number): UTSArray<UTSArray<T>> {
		val result: UTSArray<UTSArray<T>> = utsArrayOf()
		var i: Number = 0
		while(i < arr.length){
			result.push(arr.slice(i, i + size))
			i += size
		}
		return result
	}
	// Joins the arrays one level deep in argument order, so arrays nested inside them stay nested.
	open fun <T : Any> concat(vararg spreadArrs: UTSArray<T>): UTSArray<T> {
		val arrs = UTSArray<UTSArray<T>>(*spreadArrs)
		var result: UTSArray<T> = utsArrayOf()
		var i: Number = 0
		while(i < arrs.length){
			result = result.concat(arrs[i])
			i++
		}
		return result
	}
	// Copies the vararg values into a new array, keeping their order.
	open fun <T : Any> concatValues(vararg spreadValues: T): UTSArray<T> {
		val values = UTSArray<T>(*spreadValues)
		val result: UTSArray<T> = utsArrayOf()
		var i: Number = 0
		while(i < values.length){
			result.push(values[i])
			i++
		}
		return result
	}
	open fun getObjKeys(obj: UTSJSONObject): UTSArray<String> {
		return UTSJSONObject.keys(obj)
	}
	// Builds a key-to-count object: the first item with a key sets 1 and later ones add 1, so
	// ["a","b","a"] with an identity mapper gives {a:2, b:1}. The key list is re-read for every
	// item.
	open fun <T : Any> countBy(arr: UTSArray<T>, mapper: (T) -> String): UTSJSONObject {
		val counts = UTSJSONObject()
		arr.forEach(fun(item){
			val key = mapper(item)
			if (getObjKeys(counts).includes(key)) {
				counts[key] = (counts[key] as Number) + 1
			} else {
				counts[key] = 1
			}
		})
		return counts
	}
	// Drops false, null, 0 and the empty string and keeps every other value in order.
	open fun <T : Any?> compact(arr: UTSArray<T>): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		arr.forEach(fun(item: T){
			if (item != false && item != null && item != 0 && item != "") {
				result.push(item)
			}
		})
		return result
	}
	// Keeps the items of firstArr, with their order and duplicates, that includes does not find in
	// secondArr.
	open fun <T : Any> difference(firstArr: UTSArray<T>, secondArr: UTSArray<T>): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		firstArr.forEach(fun(item){
			if (!secondArr.includes(item)) {
				result.push(item)
			}
		})
		return result
	}
	// Compares mapped values with ==, calling mapper on every item of secondArr once for each item
	// of firstArr.
	open fun <T : Any, U : Any> differenceBy(firstArr: UTSArray<T>, secondArr: UTSArray<T>, mapper: (T) -> U): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		firstArr.forEach(fun(item: T){
			val mappedItem = mapper(item)
			if (!secondArr.some(fun(it: T): Boolean {
				return mappedItem == mapper(it)
			})) {
				result.push(item)
			}
		})
		return result
	}
	// Like differenceBy, but equality comes from the caller's isEqual(itemOfFirst, itemOfSecond).
	open fun <T : Any> differenceWith(firstArr: UTSArray<T>, secondArr: UTSArray<T>, isEqual: (T, T) -> Boolean): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		firstArr.forEach(fun(item){
			if (!secondArr.some(fun(it: T): Boolean {
				return isEqual(item, it)
			})) {
				result.push(item)
			}
		})
		return result
	}
	// Returns everything from index n on; an n past the end gives an empty array.
	open fun <T : Any> drop(arr: UTSArray<T>, n: Number): UTSArray<T> {
		return arr.slice(n)
	}
	// Skips only the leading run that matches, so [1,2,5,1] with "< 3" gives [5,1].
	open fun <T : Any> dropWhile(arr: UTSArray<T>, predicate: (T) -> Boolean): UTSArray<T> {
		var index: Number = 0
		while(index < arr.length && predicate(arr[index])){
			index++
		}
		return arr.slice(index)
	}
	open fun <T : Any> dropRight(arr: UTSArray<T>, n: Number): UTSArray<T> {
		// Zero is special-cased because slice(0, -0) is slice(0, 0) and would return nothing;
		// otherwise 5 items with n = 2 keep the first 3.
		return if (numberEquals(n, 0)) arr.slice() else arr.slice(0, -n)
	}
	// Walks back from the last index while the predicate holds; if every item matches, index ends
	// at -1 and slice(0, 0) gives an empty array.
	open fun <T : Any> dropRightWhile(arr: UTSArray<T>, predicate: (T) -> Boolean): UTSArray<T> {
		var index = arr.length.minus(1)
		while(index >= 0 && predicate(arr[index])){
			index--
		}
		return arr.slice(0, index + 1)
	}
	// Fills a copy and leaves the input untouched. Negative bounds count from the end and are
	// clamped at 0, and both bounds are capped at the length: with length 5, start -2 and the
	// default end, indices 3 and 4 get value.
	open fun <T : Any, P : Any?> toFilled(arr: UTSArray<T>, value: P, start: Number = 0, end: Number = arr.length): UTSArray<Any> {
		val result = arr.slice() as UTSArray<Any>
		val finalStart = if (start < 0) Math.max(0, arr.length + start) else start
		val finalEnd = if (end < 0) Math.max(0, arr.length + end) else end
		var i = Math.min(arr.length, finalStart)
		val count = Math.min(arr.length, finalEnd)
		while(i < count){
			result[i] = value as Any
			i++
		}
		return result
	}
	// Maps each item, then flattens the mapped result up to depth levels; the mapped array itself
	// uses up the first level.
	open fun <T : Any, U : Any> flatMap(arr: UTSArray<T>, iteratee: (T) -> UTSArray<U>, depth: Number = 1): UTSArray<U> {
		var result: UTSArray<U> = utsArrayOf()
		// Recursively flattens the value, stopping when the depth reaches 0 or the value is not an
		// array.
		fun flatten(value: Any, currentDepth: Number) {
			if (numberEquals(currentDepth, 0) || !UTSArray.isArray(value)) {
				result = result.concat(value as U)
				return
			}
			(value as UTSArray<Any  /* U |  Any */>).forEach(fun(subValue){
				flatten(subValue, currentDepth - 1)
			})
		}
		arr.forEach(fun(item: T){
			val mappedItem = iteratee(item)
			flatten(mappedItem, depth)
		})
		return result
	}
	// Removes up to depth levels of nesting: [1,[2,[3]]] with depth 1 gives [1,2,[3]], because 2
	// and [3] are pushed as they are once the depth hits 0.
	open fun <T : Any> flatten(arr: UTSArray<T>, depth: Number = 1): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		// This local helper shadows the method name and pushes every leaf it reaches into the
		// shared result.
		fun flatten(value: Any, currentDepth: Number) {
			if (numberEquals(currentDepth, 0) || !UTSArray.isArray(value)) {
				result.push(value as T)
				return
			}
			(value as UTSArray<Any>).forEach(fun(subValue){
				flatten(subValue, currentDepth - 1)
			})
		}
		arr.forEach(fun(item){
			flatten(item, depth)
		})
		return result
	}
	open fun <T : Any> flattenDeep(arr: UTSArray<T>): UTSArray<T> {
		// Infinity minus 1 stays Infinity, so the depth never reaches 0 and only non-array values
		// end the recursion.
		return flatten(arr, Infinity)
	}
	// Calls iteratee from the last index down to 0 with the item, its index and the array; the
	// iteratee's results are discarded and the input array itself is returned.
	open fun <T : Any, U : Any> forEachRight(arr: UTSArray<T>, iteratee: (T, Number, UTSArray<T>) -> U): UTSArray<U> {
		var index = arr.length.minus(1)
		while(index >= 0){
			iteratee(arr[index], index, arr)
			index--
		}
		return arr as UTSArray<U>
	}
	// The iteratee's result is cast to String and used as a bucket key; the first item with a key
	// creates a one-item array and later items are appended to it.
	open fun <T : Any, U : Any?> groupBy(arr: UTSArray<T>, iteratee: (T) -> U): UTSJSONObject {
		val counts = UTSJSONObject()
		arr.forEach(fun(item){
			val key = iteratee(item) as String
			if (getObjKeys(counts).includes(key)) {
				(counts[key] as UTSArray<T>).push(item)
			} else {
				counts[key] = utsArrayOf(item)
			}
		})
		return counts
	}
	// Keeps the items of firstArr that secondArr includes, with their order and duplicates.
	open fun <T : Any> intersection(firstArr: UTSArray<T>, secondArr: UTSArray<T>): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		firstArr.forEach(fun(item: T){
			if (secondArr.includes(item)) {
				result.push(item)
			}
		})
		return result
	}
	open fun <T : Any, U : Any> intersectionBy(firstArr: UTSArray<T>, secondArr: UTSArray<T>, mapper: (T) -> U): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		firstArr.forEach(fun(item: T){
			val mappedItem = mapper(item)
			if (secondArr.some(fun(it: T): Boolean {
				return mappedItem == mapper(it)
			})) {
				result.push(item)
			}
		})
		return result
	}
	open fun <T : Any> intersectionWith(firstArr: UTSArray<T>, secondArr: UTSArray<T>, isEqual: (T, T) -> Boolean): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		firstArr.forEach(fun(item){
			if (secondArr.some(fun(it: T): Boolean {
				return isEqual(item, it)
			})) {
				result.push(item)
			}
		})
		return result
	}
	// Maps each key to a single item, so a later item with the same key overwrites an earlier one.
	open fun <T : Any, U : Any?> keyBy(arr: UTSArray<T>, iteratee: (T) -> U): UTSJSONObject {
		val result = UTSJSONObject()
		arr.forEach(fun(item: T){
			val key = iteratee(item) as String
			result[key] = item
		})
		return result
	}
	// Starts from Infinity, so the first finite value wins the first comparison; the strict <
	// keeps the earliest item on a tie. An empty array gives null.
	open fun <T : Any?> minBy(arr: UTSArray<T>, getValue: (T) -> Number): T? {
		var minValue: Number = Infinity
		var minItem: T? = null
		arr.forEach(fun(item: T){
			val value = getValue(item)
			if (value < minValue) {
				minValue = value.toDouble()
				minItem = item
			}
		})
		return minItem
	}
	// Mirrors minBy from -Infinity with a strict >, so ties keep the earliest item.
	open fun <T : Any?> maxBy(arr: UTSArray<T>, getValue: (T) -> Number): T? {
		var maxValue = -Infinity
		var maxItem: T? = null
		arr.forEach(fun(item: T){
			val value = getValue(item)
			if (value > maxValue) {
				maxValue = value.toDouble()
				maxItem = item
			}
		})
		return maxItem
	}
	// Reduces from arr[0]. Numbers compare numerically. Strings compare only by their first char
	// code, and on ties the later element wins: ["b","apple","a"] gives "apple" (98 >= 97), then
	// "a" (97 >= 97). A pair of mismatched types keeps the accumulator.
	open fun <T : Any?> min(arr: UTSArray<T>): T? {
		if (numberEquals(arr.length, 0)) {
			return null
		}
		return arr.reduce(fun(min, current): T {
			if (UTSAndroid.`typeof`(min) == "number" && UTSAndroid.`typeof`(current) == "number") {
				return if (min != null && (min as Number) < (current as Number)) min else current
			} else if (UTSAndroid.`typeof`(min) == "string" && UTSAndroid.`typeof`(current) == "string") {
				val codeMin = (min as String).charCodeAt(0)
				val codeCurrent = (current as String).charCodeAt(0)
				return if (codeMin != null && codeCurrent != null && codeMin >= codeCurrent) current else min
			}
			return min
		}, arr[0])
	}
	// Returns -1, 0 or 1. Strings are ranked by their first character only, so "ab" and "az"
	// compare as 0. Mixed types, or a string whose first char code is null, also give 0.
	open fun compare(a: Any, b: Any): Number {
		// If they are both numbers, compare them
		if (UTSAndroid.`typeof`(a) == "number" && UTSAndroid.`typeof`(b) == "number") {
			return if ((a as Number) < (b as Number)) {
				-1
			} else if (a > b) {
				1
			} else {
				0
			}
		}
		// If they are both strings, compare them
		if (UTSAndroid.`typeof`(a) == "string" && UTSAndroid.`typeof`(b) == "string") {
			val charCodeA = (a as String).charCodeAt(0)
			val charCodeB = (b as String).charCodeAt(0)
			if (charCodeA != null && charCodeB != null) {
				return if ((charCodeA as Number) < (charCodeB as Number)) {
						-1
					} else if ((charCodeA as Number) > (charCodeB as Number)) {
						1
					} else {
						0
					}
			}
		}
		return 0
	}
	// Same shape as min with the comparisons reversed; on equal numbers or equal first char codes
	// the later element wins.
	open fun <T : Any?> max(arr: UTSArray<T>): T? {
		if (numberEquals(arr.length, 0)) {
			return null
		}
		return arr.reduce(fun(max, current): T {
			if (UTSAndroid.`typeof`(max) == "number" && UTSAndroid.`typeof`(current) == "number") {
				return if (max != null && (max as Number) > (current as Number)) max else current
			} else if (UTSAndroid.`typeof`(max) == "string" && UTSAndroid.`typeof`(current) == "string") {
				val codeMax = (max as String).charCodeAt(0)
				val codeCurrent = (current as String).charCodeAt(0)
				return if (codeMax != null && codeCurrent != null && codeMax <= codeCurrent) current else max
			}
			return max
		}, arr[0])
	}
	// Sorts a slice copy, treating items as UTSJSONObjects. The first property in props whose
	// values differ decides the order; orders[i] equal to "asc" keeps compare's sign and any other
	// string flips it. For example, props ["age","name"] with orders ["asc","desc"] sorts by age,
	// then by name descending.
	open fun <T : Any> orderBy(arr: UTSArray<T>, props: UTSArray<String>, orders: UTSArray<String>): UTSArray<T> {
		val result = arr.slice()
		result.sort(fun(a, b): Number {
			 // Loop through each property
			var i: Number = 0
			while(i < props.length){
				 // Get the property and order
				val prop = props[i]
				val order = orders[i]
				// Get the values to compare
				val valueA = (a as UTSJSONObject)[prop] as Any
				val valueB = (b as UTSJSONObject)[prop] as Any
				// Decide what to return
				if (numberEquals(compare(valueA, valueB), -1)) {
					return if (order == "asc") -1 else 1
				} else if (numberEquals(compare(valueA, valueB), 1)) {
					return if (order == "asc") 1 else -1
				}
				i++
			}
			// All compared properties are equal
			return 0
		})
		return result
	}
	open fun <T : Any?> sample(arr: UTSArray<T>): T? {
		// floor(random * length) always falls in 0..length-1.
		return if (arr.length > 0) arr[Math.floor(Math.random() * arr.length)] else null
	}
	// Sorts the caller's array in place with a random comparator, then takes the first n items,
	// with n clamped to 0..length.
	open fun <T : Any> sampleSize(arr: UTSArray<T>, n: Number): UTSArray<T> {
		return if (arr.length > 0) {
			arr.sort(fun(_, _): Number? {
				return Math.random() - 0.5
			}).slice(0, Math.max(0, Math.min(n, arr.length)))
		} else {
			utsArrayOf<T>()
		}
	}
	// Fisher-Yates shuffle: from the last index down to 1, swaps each slot with a random slot at
	// or before it. The input array is changed and returned.
	open fun <T : Any> shuffle(arr: UTSArray<T>): UTSArray<T> {
		var currentIndex = arr.length.minus(1)
		while(currentIndex > 0){
			val randomIndex = Math.floor(Math.random() * (currentIndex + 1))
			val temporaryValue = arr[currentIndex]
			arr[currentIndex] = arr[randomIndex]
			arr[randomIndex] = temporaryValue
			currentIndex -= 1
		}
		return arr
	}
	// Arrays are checked before the object branch so they are measured by element count; objects
	// count their keys, strings their length, and anything else gives 0.
	open fun size(value: Any): Number {
		if (UTSArray.isArray<Any>(value)) {
			return (value as UTSArray<Any>).length
		}
		if (UTSAndroid.`typeof`(value) == "object") {
			return getObjKeys((value as UTSJSONObject)).length
		}
		if (UTSAndroid.`typeof`(value) == "string") {
			return (value as String).length
		}
		return 0
	}
	open fun <T : Any> take(arr: UTSArray<T>, n: Number): UTSArray<T> {
		// n is clamped to 0..length, so a negative n gives an empty array.
		return arr.slice(0, Math.max(0, Math.min(n, arr.length)))
	}
	open fun <T : Any> takeWhile(arr: UTSArray<T>, predicate: (T) -> Boolean): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		var index: Number = 0
		while(index < arr.length && predicate(arr[index])){
			result.push(arr[index])
			index++
		}
		return result
	}
	// With length 5 and n = 2 this slices from 3; a negative n is clamped to 0 and yields an empty
	// array.
	open fun <T : Any> takeRight(arr: UTSArray<T>, n: Number): UTSArray<T> {
		return arr.slice(Math.max(0, arr.length - Math.max(0, Math.min(n, arr.length))))
	}
	open fun <T : Any> takeRightWhile(arr: UTSArray<T>, predicate: (T) -> Boolean): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		var index = arr.length.minus(1)
		while(index >= 0 && predicate(arr[index])){
			// unshift keeps the original order while scanning backwards.
			result.unshift(arr[index])
			index--
		}
		return result
	}
	open fun <T : Any> union(arr1: UTSArray<T>, arr2: UTSArray<T>): UTSArray<T> {
		// Deduplicates the joined arrays through a Set, keeping first occurrences in order.
		return Set(arr1.concat(arr2)).slice()
	}
	// The first item for each mapped key wins, and arr1 is scanned before arr2, so arr1's items
	// take precedence.
	open fun <T : Any, U : Any> unionBy(arr1: UTSArray<T>, arr2: UTSArray<T>, mapper: (T) -> U): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		val seen = Set<U>()
		var i: Number = 0
		while(i < arr1.length){
			val key = mapper(arr1[i])
			if (!seen.has(key)) {
				seen.add(key)
				result.push(arr1[i])
			}
			i++
		}
		i = 0
		while(i < arr2.length){
			val key = mapper(arr2[i])
			if (!seen.has(key)) {
				seen.add(key)
				result.push(arr2[i])
			}
			i++
		}
		return result
	}
	// Scans the kept items with areItemsEqual for each candidate, so cost grows with the product
	// of the input and output sizes.
	open fun <T : Any> unionWith(arr1: UTSArray<T>, arr2: UTSArray<T>, areItemsEqual: (T, T) -> Boolean): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		val seen: UTSArray<T> = utsArrayOf()
		var i: Number = 0
		while(i < arr1.length){
			val item1 = arr1[i]
			var exists = false
			var j: Number = 0
			while(j < seen.length){
				if (areItemsEqual(item1, seen[j])) {
					exists = true
					break
				}
				j++
			}
			if (!exists) {
				seen.push(item1)
				result.push(item1)
			}
			i++
		}
		i = 0
		while(i < arr2.length){
			val item2 = arr2[i]
			var exists = false
			var j: Number = 0
			while(j < seen.length){
				if (areItemsEqual(item2, seen[j])) {
					exists = true
					break
				}
				j++
			}
			if (!exists) {
				seen.push(item2)
				result.push(item2)
			}
			i++
		}
		return result
	}
	open fun <T : Any> uniq(arr: UTSArray<T>): UTSArray<T> {
		return Set(arr).slice()
	}
	// Keeps the first item for each key returned by iteratee.
	open fun <T : Any, K : Any> uniqBy(arr: UTSArray<T>, iteratee: (T) -> K): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		val seen = Set<K>()
		var i: Number = 0
		while(i < arr.length){
			val item = arr[i]
			val key = iteratee(item)
			if (!seen.has(key)) {
				seen.add(key)
				result.push(item)
			}
			i++
		}
		return result
	}
	open fun <T : Any> uniqWith(arr: UTSArray<T>, areItemsEqual: (T, T) -> Boolean): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		val seen: UTSArray<T> = utsArrayOf()
		var i: Number = 0
		while(i < arr.length){
			val item1 = arr[i]
			var exists = false
			var j: Number = 0
			while(j < seen.length){
				if (areItemsEqual(item1, seen[j])) {
					exists = true
					break
				}
				j++
			}
			if (!exists) {
				seen.push(item1)
				result.push(item1)
			}
			i++
		}
		return result
	}
	// Makes one column per index of the longest row. Shorter rows are not padded, so [[1,"a"],[2]]
	// gives [[1,2],["a"]]. toRaw turns the mapped lengths into a plain collection so they can be
	// spread into Math.max.
	open fun <T : Any> unzip(arr: UTSArray<UTSArray<T>>): UTSArray<UTSArray<T>> {
		val result: UTSArray<UTSArray<T>> = utsArrayOf()
		val maxLength = Math.max(*(toRaw(arr.map(fun(subArr): Number {
			return subArr.length
		})) as Collection<Number>).toTypedArray())
		var count: Number = 0
		while(count < maxLength){
			result.push(utsArrayOf<T>())
			count++
		}
		var i: Number = 0
		while(i < arr.length){
			var j: Number = 0
			while(j < arr[i].length){
				result[j].push(arr[i][j])
				j++
			}
			i++
		}
		return result
	}
	// Removes every item that the vararg values include, keeping the rest in order.
	open fun <T : Any> without(arr: UTSArray<T>, vararg spreadValues: T): UTSArray<T> {
		val values = UTSArray<T>(*spreadValues)
		return arr.filter(fun(item): Boolean {
			return !values.includes(item)
		})
	}
	// Keeps values found in only one array, then deduplicates them: [1,2,2] and [2,3] give [1,3].
	open fun <T : Any> xor(arr1: UTSArray<T>, arr2: UTSArray<T>): UTSArray<T> {
		return Set(arr1.concat(arr2).filter(fun(item): Boolean {
			return !arr1.includes(item) || !arr2.includes(item)
		})).slice()
	}
	// Each mapped key is handled once, at its first occurrence. An item is kept only if the other
	// array has no item with that key, so a key shared by both arrays never appears in the result.
	open fun <T : Any, K : Any> xorBy(arr1: UTSArray<T>, arr2: UTSArray<T>, mapper: (T) -> K): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		val seen = Set<K>()
		var i: Number = 0
		while(i < arr1.length){
			val key = mapper(arr1[i])
			if (!seen.has(key)) {
				seen.add(key)
				if (!arr2.some(fun(it): Boolean {
					return mapper(it) == key
				})) {
					result.push(arr1[i])
				}
			}
			i++
		}
		i = 0
		while(i < arr2.length){
			val key = mapper(arr2[i])
			if (!seen.has(key)) {
				seen.add(key)
				if (!arr1.some(fun(it): Boolean {
					return mapper(it) == key
				})) {
					result.push(arr2[i])
				}
			}
			i++
		}
		return result
	}
	// Same scheme as xorBy, with areItemsEqual standing in for key equality.
	open fun <T : Any> xorWith(arr1: UTSArray<T>, arr2: UTSArray<T>, areItemsEqual: (T, T) -> Boolean): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		val seen: UTSArray<T> = utsArrayOf()
		var i: Number = 0
		while(i < arr1.length){
			val item = arr1[i]
			var exists = false
			var j: Number = 0
			while(j < seen.length){
				if (areItemsEqual(item, seen[j])) {
					exists = true
					break
				}
				j++
			}
			if (!exists) {
				seen.push(item)
				if (!arr2.some(fun(it: T): Boolean {
					return areItemsEqual(it, item)
				})) {
					result.push(arr1[i])
				}
			}
			i++
		}
		i = 0
		while(i < arr2.length){
			val item = arr2[i]
			var exists = false
			var j: Number = 0
			while(j < seen.length){
				if (areItemsEqual(item, seen[j])) {
					exists = true
					break
				}
				j++
			}
			if (!exists) {
				seen.push(item)
				if (!arr1.some(fun(it): Boolean {
					return areItemsEqual(it, item)
				})) {
					result.push(arr2[i])
				}
			}
			i++
		}
		return result
	}
	// Builds one row per index of the longest array and pads missing slots with null:
	// zip([1,2],[3]) gives [[1,3],[2,null]].
	open fun <T : Any> zip(vararg spreadArrs: UTSArray<T>): UTSArray<UTSArray<T>> {
		val arrs = UTSArray<UTSArray<T>>(*spreadArrs)
		val maxLength = Math.max(*(toRaw(arrs.map(fun(arr): Number {
			return arr.length
		})) as Collection<Number>).toTypedArray())
		val result: UTSArray<UTSArray<T>> = utsArrayOf()
		var i: Number = 0
		while(i < maxLength){
			val subArr: UTSArray<T> = utsArrayOf()
			var j: Number = 0
			while(j < arrs.length){
				if (i < arrs[j].length) {
					subArr.push(arrs[j][i])
				} else {
					subArr.push(null as T)
				}
				j++
			}
			result.push(subArr)
			i++
		}
		return result
	}
	// Keys without a matching value map to null and extra values are ignored; duplicate keys keep
	// the last value.
	open fun <T : Any> zipObject(keys: UTSArray<String>, values: UTSArray<T>): UTSJSONObject {
		val result = UTSJSONObject()
		var i: Number = 0
		while(i < keys.length){
			if (i < values.length) {
				result[keys[i]] = values[i]
			} else {
				result[keys[i]] = null
			}
			i++
		}
		return result
	}
	open fun <T : Any> head(arr: UTSArray<T>): T? {
		return if (arr.length > 0) arr[0] else null
	}
	open fun <T : Any> tail(arr: UTSArray<T>): UTSArray<T> {
		// A one-item array gives an empty array, the same as an empty input.
		return if (arr.length > 1) arr.slice(1) else utsArrayOf<T>()
	}
	open fun <T : Any?> last(arr: UTSArray<T>): T? {
		return if (arr.length > 0) arr[arr.length.minus(1)] else null
	}
	open fun <T : Any> initial(arr: UTSArray<T>): UTSArray<T> {
		// Drops the last item; arrays of length 0 or 1 give an empty array.
		return if (arr.length > 1) arr.slice(0, -1) else utsArrayOf<T>()
	}
	// Returns the first matching index, or -1 when nothing matches.
	open fun <T : Any> findIndex(arr: UTSArray<T>, predicate: (T) -> Boolean): Number {
		var i: Number = 0
		while(i < arr.length){
			if (predicate(arr[i])) {
				return i
			}
			i++
		}
		return -1
	}
	// A null result means either no match or a matching null element.
	open fun <T : Any?> find(arr: UTSArray<T>, predicate: (T) -> Boolean): T? {
		var i: Number = 0
		while(i < arr.length){
			if (predicate(arr[i])) {
				return arr[i]
			}
			i++
		}
		return null
	}
	open fun <T : Any> findIndices(arr: UTSArray<T>, predicate: (T) -> Boolean): UTSArray<Number> {
		var result = utsArrayOf<Number>()
		var i: Number = 0
		while(i < arr.length){
			if (predicate(arr[i])) {
				result.push(i)
			}
			i++
		}
		return result
	}
	open fun <T : Any> filter(arr: UTSArray<T>, predicate: (T) -> Boolean): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		var index: Number = 0
		while(index < arr.length){
			if (predicate(arr[index])) {
				result.push(arr[index])
			}
			index++
		}
		return result
	}
	open fun <T : Any> reject(arr: UTSArray<T>, predicate: (T) -> Boolean): UTSArray<T> {
		val result: UTSArray<T> = utsArrayOf()
		var i: Number = 0
		while(i < arr.length){
			if (!predicate(arr[i])) {
				result.push(arr[i])
			}
			i++
		}
		return result
	}
	// Delegates to the Any? overload with null for max.
	open fun clamp(value: Number, min: Number): Number {
		return clamp(value, min, null)
	}
	// The Any? cast routes to the nullable overload instead of calling itself.
	open fun clamp(value: Number, min: Number, max: Number): Number {
		return clamp(value, min, max as Any?)
	}
	open fun clamp(value: Number, min: Number, max: Any?): Number {
		if (max == null) {
			if (value >= min) {
				return min
			}
			return value
		}
		// With a max, value is limited to [min, max]: value 12 with min 0 and max 10 gives 10.
		return Math.max(min, Math.min(value, max as Number))
	}
	// Delegates to the Any? overload with null for max.
	open fun inRange(value: Number, min: Number): Boolean {
		return inRange(value, min, null)
	}
	open fun inRange(value: Number, min: Number, max: Number): Boolean {
		return inRange(value, min, max as Any?)
	}
	open fun inRange(value: Number, min: Number, max: Any?): Boolean {
		if (max == null) {
			if (value > min) {
				return false
			}
			return true
		}
		// A min that is not below max throws a UTSError before any check.
		if (min >= (max as Number)) {
			throw UTSError("【kux-toolkit:inRange】Invalid range")
		}
		// Both bounds are inclusive: 10 in [0, 10] is true.
		if (value < Math.min(min, max) || value > Math.max(min, max)) {
			return false
		}
		return true
	}
	// An empty array gives NaN rather than dividing by zero; [1,2,6] gives 3.
	open fun mean(nums: UTSArray<Number>): Number {
		if (numberEquals(nums.length, 0)) {
			return NaN
		}
		var total: Number = 0
		var i: Number = 0
		while(i < nums.length){
			total += nums[i]
			i++
		}
		return total / nums.length
	}
	// Same as mean, summing getValue(item); an empty array gives NaN.
	open fun <T : Any> meanBy(items: UTSArray<T>, getValue: (T) -> Number): Number {
		if (numberEquals(items.length, 0)) {
			return NaN
		}
		var total: Number = 0
		var i: Number = 0
		while(i < items.length){
			val item = items[i]
			total += getValue(item)
			i++
		}
		return total / items.length
	}
	open fun random(min: Number): Number {
		return random(min, null)
	}
	open fun random(min: Number, max: Number): Number {
		return random(min, max as Any?)
	}
	open fun random(min: Number, max: Any?): Number {
		if (max == null) {
			// With a single argument, the result falls in [0, min).
			return Math.random() * min
		}
		if (min >= (max as Number)) {
			throw UTSError("【kux-toolkit:random】Invalid range")
		}
		// Scales to [min, max): random(2, 5) is random * 3 + 2.
		val range = max - min
		return Math.random() * range + min
	}
	open fun randomInt(min: Number): Number {
		return randomInt(min, null)
	}
	open fun randomInt(min: Number, max: Number): Number {
		return randomInt(min, max as Any?)
	}
	open fun randomInt(min: Number, max: Any?): Number {
		if (max == null) {
			return Math.floor(Math.random() * min)
		}
		if (min >= (max as Number)) {
			throw UTSError("【kux-toolkit:randomInt】Invalid range")
		}
		val range = max - min
		// Floors before adding min, so integer bounds give min..max-1: randomInt(1, 4) yields 1, 2
		// or 3.
		return Math.floor(Math.random() * range) + min
	}
	// Delegates with a null start, which the Any? overload treats as 0, and a step of 1.
	open fun range(end: Number): UTSArray<Number> {
		return range(null, end, 1 as Any?)
	}
	open fun range(start: Number, end: Number): UTSArray<Number> {
		return range(start as Any?, end, 1 as Any?)
	}
	open fun range(start: Number, end: Number, step: Number): UTSArray<Number> {
		return range(start as Any?, end, step as Any?)
	}
	// A null start or step falls back to 0 or 1. The end is exclusive: range(0, 10, 3) gives
	// 0,3,6,9 and range(5, 0, -2) gives 5,3,1.
	open fun range(start: Any?, end: Number, step: Any? = 1): UTSArray<Number> {
		val startValue = (start ?: 0) as Number
		val stepValue = (step ?: 1) as Number
		val result = utsArrayOf<Number>()
		// A zero step would never move num toward end, so it is rejected before either loop runs.
		if (numberEquals(stepValue, 0)) {
			throw UTSError("【kux-toolkit:range】Step cannot be zero")
		}
		if (stepValue < 0) {
			var num = startValue
			while(num > end){
				result.push(num)
				num += stepValue
			}
		} else {
			var num = startValue
			while(num < end){
				result.push(num)
				num += stepValue
			}
		}
		return result
	}
	// Scales by 10^precision, rounds, then scales back: round(3.14159, 2) gives 3.14, and
	// round(1234, -2) gives 12.34 → 12 → 1200.
	open fun round(value: Number, precision: Number = 0): Number {
		if (!numberEquals(Math.floor(precision), precision)) {
			throw UTSError("【kux-toolkit:round】Precision must be an integer")
		}
		val multiplier = Math.pow(10, precision)
		return Math.round(value * multiplier) / multiplier
	}
	// An empty array sums to 0.
	open fun sum(nums: UTSArray<Number>): Number {
		var total: Number = 0
		var i: Number = 0
		while(i < nums.length){
			total += nums[i]
			i++
		}
		return total
	}
	// Adds getValue(item) for each item in order; an empty array gives 0.
	open fun <T : Any> sumBy(items: UTSArray<T>, getValue: (T) -> Number): Number {
		var total: Number = 0
		var i: Number = 0
		while(i < items.length){
			val item = items[i]
			total += getValue(item)
			i++
		}
		return total
	}
	open fun <T : Any, R> unzipWith(target: UTSArray<UTSArray<T>>, iteratee: Any): UTSArray<R> {
		val result = utsArrayOf<R>()
		return result
	}
}
