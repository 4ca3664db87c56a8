package com.netflix.mediaclient.service.user.b

import com.netflix.nfgsdk.internal.graphql.data.RefreshAccountQuery

/* The refreshed account as the refresh account request reads it: its account, whose details are its fields. */

internal fun RefreshAccountQuery.Data.account(): RefreshAccountQuery.Account? = account

internal fun RefreshAccountQuery.Account.details() = accountFields
