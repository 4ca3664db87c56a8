/*
 * Converts the JSON response of the OAuth2 login mutation into its typed result objects and writes
 * those objects back to JSON. Parsing runs from DataAdapter to OAuth2LoginAdapter to
 * AccountSelectionAdapter to AccountAdapter, and finally to MembershipAdapter for the account's
 * fields. The two adapters that take a __typename first read that name and then rewind. A second
 * adapter then reads the same object from its start, so each object's fields are shared between
 * two readers. Writing follows the same chain in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.OAuth2LoginMutation as OAuth2LoginOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.MembershipResponseAdapter
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object  OAuth2LoginResponseAdapter {

    object DataAdapter: JsonAdapter<OAuth2LoginOperation.Data> {
        /**
         * selectName returns the index of a matching key in this list, so 0 means "oAuth2Login";
         * any other result ends the loop below.
         */
        val names: List<String> = listOf ("oAuth2Login")



        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OAuth2LoginOperation.Data {


            var oAuth2Login: OAuth2LoginOperation.OAuth2Login? =null

            while(true){
                when(reader.selectName(names)){

                    // obj(true) buffers the nested object before handing it on, which is what lets
                    // OAuth2LoginAdapter call rewind() on it.
                    0-> oAuth2Login= OAuth2LoginAdapter.obj(true).fromJson(reader,customScalarAdapters)

                        else->break

                }
            }

            // missingField throws, so a response without "oAuth2Login" never produces a Data with
            // a null field.
            if (oAuth2Login == null) {
                missingField(reader, "oAuth2Login")
            }
            return OAuth2LoginOperation.Data(oAuth2Login)
        }



        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OAuth2LoginOperation.Data
        ){




            // Only the key is written here; the obj wrapper opens and closes the nested JSON
            // object around the fields written by OAuth2LoginAdapter.
            writer.name("oAuth2Login")
            OAuth2LoginAdapter.obj(true).toJson(writer,customScalarAdapters,value.oAuth2Login)

        }
    }

    object AccountAdapter: JsonAdapter<OAuth2LoginOperation.Account> {
        val names: List<String> =listOf ("__typename")


        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OAuth2LoginOperation.Account {

            var __typename: String? = null
            while (true){

                when(reader.selectName(names)){

                    0->__typename=StringAdapter.fromJson(reader,customScalarAdapters)
                    else-> break
                }
            }

            // Start over so the fragment adapter reads the whole object
            reader.rewind()
            // MembershipAdapter reads the same keys again from the start of the object, __typename
            // included, and its result is kept as accountFields.
            val accountFields = MembershipResponseAdapter.MembershipAdapter.fromJson(reader, customScalarAdapters)

            // The check runs only after the fragment read, so a missing __typename is reported
            // after the other fields are parsed.
            if (__typename == null) {

                missingField(reader, "__typename")
            }



            return OAuth2LoginOperation.Account(
                __typename,

                accountFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OAuth2LoginOperation.Account
        ) {

            writer.name("__typename")
            StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, without a
            // nested object of their own.
            MembershipResponseAdapter.MembershipAdapter.toJson(writer, customScalarAdapters, value.accountFields)

        }

    }

    object OAuth2LoginAdapter: JsonAdapter<OAuth2LoginOperation.OAuth2Login> {
        val names: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OAuth2LoginOperation.OAuth2Login {
            var __typename: String? =null
            while (true){
                when(reader.selectName(names)){
                    0->__typename= StringAdapter.fromJson(reader,customScalarAdapters)

                    else->break

                }
            }

            // Start over so the selection adapter reads the whole object
            reader.rewind()

            // The outcome's "account" key is read from the same level as __typename, so
            // {"__typename": …, "account": {…}} produces both values.
            val metric = OAuth2LoginResponseAdapter.AccountSelectionAdapter.fromJson(reader, customScalarAdapters)
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return OAuth2LoginOperation.OAuth2Login(
                __typename,
                metric
            )

        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OAuth2LoginOperation.OAuth2Login
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer,customScalarAdapters,value.__typename)

            // The outcome's keys are written flat into this object, mirroring how fromJson reads
            // them.
            OAuth2LoginResponseAdapter.AccountSelectionAdapter.toJson(writer,customScalarAdapters,value.onOAuth2LoginOutcome)
        }
    }

    object AccountSelectionAdapter: JsonAdapter<OAuth2LoginOperation.OnOAuth2LoginOutcome>{
        val names: List<String> = listOf("account")

        override fun fromJson(
            reader: JsonReader,

            customScalarAdapters: CustomScalarAdapters
        ): OAuth2LoginOperation.OnOAuth2LoginOutcome {

            var account: OAuth2LoginOperation.Account? =null
            while (true){

                when(reader.selectName(names)){

                    // The account object is buffered by obj(true) because AccountAdapter rewinds
                    // it.
                    0->account=OAuth2LoginResponseAdapter.AccountAdapter.obj(true).fromJson(reader,customScalarAdapters)
                    else-> break
                }
            }
            // The result holds a non-null account; if the key is absent, the exception is thrown
            // here.
            if (account == null) {
                missingField(reader, "account")
            }
            return OAuth2LoginOperation.OnOAuth2LoginOutcome(account)



        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OAuth2LoginOperation.OnOAuth2LoginOutcome
        ) {

            writer.name("account")
            AccountAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
        }

    }

}
