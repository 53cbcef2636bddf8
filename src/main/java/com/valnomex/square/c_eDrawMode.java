/*
 * Declares an empty abstract class; it holds no fields or methods.
 */
package com.valnomex.square;

abstract class c_eDrawMode
{
}
