/*
 * Declares an empty interface, so it serves only as a shared type.
 */
package com.valnomex.square;

interface c_Font{
}
