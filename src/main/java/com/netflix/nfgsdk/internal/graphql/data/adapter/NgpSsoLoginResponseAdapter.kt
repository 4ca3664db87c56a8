package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSsoLoginOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFragmentResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.SavePlayerHandleError
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SavePlayerHandleErrorAdapter
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * Adapters for the ngpSSOLogin response. Each fromJson picks fields by their index in
 * RESPONSE_NAMES, so reordering a list without reordering its when branches would swap fields. The
 * loop ends on any result other than a listed index.
 */
object NgpSsoLoginResponseAdapter {
    object AccountAdapter : a_2<NgpSsoLoginOperation.Account> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Only __typename is matched here. The account fields come from the fragment adapter on
         * the second read, which also sees __typename.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.Account {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.c()
            val accountFragment = AccountFragmentResponseAdapter.AccountFragmentAdapter.fromJson(reader, customScalarAdapters)

            // A missing __typename is not left null here. The field name goes to c_2.a instead,
            // unlike the explicit throw in NgpSsoLoginAdapter.
            return NgpSsoLoginOperation.Account(
                __typename = __typename ?: c_2.a(reader, "__typename"),
                accountFragment = accountFragment
            )
        }

        /**
         * No key is written before the fragment, so its fields join this same object next to
         * __typename rather than nesting under a name.
         */
        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.Account) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            AccountFragmentResponseAdapter.AccountFragmentAdapter.toJson(writer, customScalarAdapters, value.accountFragment)
        }
    }

    object DataAdapter : a_2<NgpSsoLoginOperation.Data> {
        val RESPONSE_NAMES = listOf("ngpSSOLogin")

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.Data {
            var ngpSSOLogin: NgpSsoLoginOperation.NgpSsoLogin? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    // An absent ngpSSOLogin stays null, because Data has no fallback for it.
                    0 -> ngpSSOLogin = b_2.b(b_2.c(NgpSsoLoginAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpSsoLoginOperation.Data(
                ngpSSOLogin = ngpSSOLogin
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.Data) {
            writer.name("ngpSSOLogin")
            b_2.b(b_2.c(NgpSsoLoginAdapter, true)).toJson(writer, customScalarAdapters, value.ngpSSOLogin)
        }
    }

    object LocalizedStringAdapter : a_2<NgpSsoLoginOperation.LocalizedString> {
        val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.LocalizedString {
            var value: String? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> value = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpSsoLoginOperation.LocalizedString(
                value = value
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.LocalizedString) {
            writer.name("value")
            b_2.i.toJson(writer, customScalarAdapters, value.value)
        }
    }

    object NgpSsoLoginAdapter : a_2<NgpSsoLoginOperation.NgpSsoLogin> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Success or failure is decided only from __typename, so it has to be read before either
         * type check.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.NgpSsoLogin {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Without a __typename neither type condition can be tested, so parsing stops here
            // instead of returning an object with both branches empty.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each matching type condition reads the same object again from its start
            val onLoginSuccess = if (j_2.b(j_2.f("NGPSSOLoginSuccess"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.c()
                OnLoginSuccessAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            // This check runs independently of the success check. A type matching neither
            // condition leaves both fields null.
            val onLoginFailure = if (j_2.b(j_2.f("NGPSSOLoginFailure"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.c()
                OnLoginFailureAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            return NgpSsoLoginOperation.NgpSsoLogin(
                __typename = __typename,
                onLoginSuccess = onLoginSuccess,
                onLoginFailure = onLoginFailure
            )
        }

        /**
         * The success and failure fields are written with no key of their own, so they join the
         * object holding __typename. A null side writes nothing.
         */
        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.NgpSsoLogin) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onLoginSuccess != null) {
                OnLoginSuccessAdapter.toJson(writer, customScalarAdapters, value.onLoginSuccess)
            }
            if (value.onLoginFailure != null) {
                OnLoginFailureAdapter.toJson(writer, customScalarAdapters, value.onLoginFailure)
            }
        }
    }

    object OnLoginFailureAdapter : a_2<NgpSsoLoginOperation.OnLoginFailure> {
        val RESPONSE_NAMES = listOf("cause", "localizedString")

        /**
         * Index 0 is cause and index 1 is localizedString, following RESPONSE_NAMES.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.OnLoginFailure {
            var cause: SavePlayerHandleError? = null
            var localizedString: NgpSsoLoginOperation.LocalizedString? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> cause = SavePlayerHandleErrorAdapter.fromJson(reader, customScalarAdapters)
                    1 -> localizedString = b_2.b(b_2.c(LocalizedStringAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // cause is required and goes to c_2.a when absent. localizedString may stay null.
            return NgpSsoLoginOperation.OnLoginFailure(
                cause = cause ?: c_2.a(reader, "cause"),
                localizedString = localizedString
            )
        }

        /**
         * Both keys are always written, including localizedString when it is null.
         */
        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.OnLoginFailure) {
            writer.name("cause")
            SavePlayerHandleErrorAdapter.toJson(writer, customScalarAdapters, value.cause)
            writer.name("localizedString")
            b_2.b(b_2.c(LocalizedStringAdapter, false)).toJson(writer, customScalarAdapters, value.localizedString)
        }
    }

    object OnLoginSuccessAdapter : a_2<NgpSsoLoginOperation.OnLoginSuccess> {
        val RESPONSE_NAMES = listOf("account")

        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.OnLoginSuccess {
            var account: NgpSsoLoginOperation.Account? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> account = b_2.c(AccountAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // account is required, handled the same way as cause in the failure branch.
            return NgpSsoLoginOperation.OnLoginSuccess(
                account = account ?: c_2.a(reader, "account")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.OnLoginSuccess) {
            writer.name("account")
            b_2.c(AccountAdapter, true).toJson(writer, customScalarAdapters, value.account)
        }
    }
}
