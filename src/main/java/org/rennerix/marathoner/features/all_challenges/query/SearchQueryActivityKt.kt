/*
 * Holds the extra key used both to send the query in and to return it.
 */
@file:JvmName("SearchQueryActivityKt")

package org.rennerix.marathoner.features.all_challenges.query

const val EXTRA_QUERY = "query"
