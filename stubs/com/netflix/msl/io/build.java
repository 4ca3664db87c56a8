// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a token an encoder reads.
package com.netflix.msl.io;

public class build {
}
