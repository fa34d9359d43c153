/*
 * Holds a flat set of string constants used as configuration keys, reachable as ConfigKeys.keyX or
 * as bare names from a class implementing the interface. Every value except keyPrefRecordCurrent
 * is the field name with "key" removed and the first letter lowercased, for example keyFv1805
 * gives "fv1805" and keyF29_1 gives "f29_1". Interface fields are implicitly public static final,
 * and these are compile-time constants, so callers inline the values and changing one needs every
 * user recompiled.
 */
package com.melnetec.superclean.utils;

/**
 * Field order carries no meaning, so a new key can go anywhere. The compiler rejects a repeated
 * field name, and keeping to the naming pattern keeps the values distinct as well.
 */
public interface ConfigKeys {
    String keyFv1805 = "fv1805";
    String keyT1805 = "t1805";
    String keyL205 = "l205";
    String keyT1806 = "t1806";
    String keyFv1804 = "fv1804";
    String keyF33 = "f33";
    String keyT1808 = "t1808";
    String keyFv1806 = "fv1806";
    String keyT1804 = "t1804";
    String keyT1803 = "t1803";
    String keyF28 = "f28";
    String keyT903 = "t903";
    String keyFv1803 = "fv1803";
    String keyT1807 = "t1807";
    String keyL208 = "l208";
    String keyL2201 = "l2201";
    String keyFv1801 = "fv1801";
    String keyL1820 = "l1820";
    String keyL1812 = "l1812";
    String keyT1809 = "t1809";
    /**
     * Suffixed keys such as "f29_1" and "f29_2" are separate strings from "f29", so a lookup with
     * one never matches the others.
     */
    String keyF29_1 = "f29_1";
    String keyFv904 = "fv904";
    String keyF21 = "f21";
    String keyF29_2 = "f29_2";
    String keyFv2202 = "fv2202";
    String keyT2201 = "t2201";
    String keyFv1807 = "fv1807";
    String keyF24 = "f24";
    String keyF3 = "f3";
    String keyL1902 = "l1902";
    String keyL1903 = "l1903";
    String keyL306 = "l306";
    String keyL1901 = "l1901";
    String keyF13 = "f13";
    String keyFv401 = "fv401";
    String keyL305 = "l305";
    String keyL206 = "l206";
    String keyF16 = "f16";
    String keyF17 = "f17";
    String keyF19 = "f19";
    String keyF20 = "f20";
    String keyF18 = "f18";
    String keyT1901 = "t1901";
    String keyF14 = "f14";
    String keyL902 = "l902";
    String keyFv302 = "fv302";
    String keyFv2304 = "fv2304";
    String keyL304 = "l304";
    String keyF15 = "f15";
    String keyL1811 = "l1811";
    String keyFv901 = "fv901";
    String keyF32 = "f32";
    String keyFv1903 = "fv1903";
    String keyL401 = "l401";
    String keyF26 = "f26";
    String keyL1001 = "l1001";
    String keyL2001 = "l2001";
    String keyFv1001 = "fv1001";
    String keyFv303 = "fv303";
    String keyF27 = "f27";
    String keyF25 = "f25";
    String keyF23 = "f23";
    String keyF14_1 = "f14_1";
    String keyF14_2 = "f14_2";
    String keyL2002 = "l2002";
    String keyFv902 = "fv902";
    String keyF12 = "f12";
    String keyL1101 = "l1101";
    String keyFv1802 = "fv1802";
    String keyL903 = "l903";
    String keyT1801 = "t1801";
    String keyFv1809 = "fv1809";
    String keyL2102 = "l2102";
    String keyFv2101 = "fv2101";
    String keyFv1101 = "fv1101";
    String keyFv2004 = "fv2004";
    String keyF29 = "f29";
    String keyT2301 = "t2301";
    String keyL2101 = "l2101";
    String keyFv2201 = "fv2201";
    String keyFv2301 = "fv2301";
    String keyL1904 = "l1904";
    String keyT2002 = "t2002";
    String keyF34 = "f34";
    String keyF36 = "f36";
    String keyF38 = "f38";
    String keyF34_1 = "f34_1";
    String keyF36_1 = "f36_1";
    String keyF38_1 = "f38_1";
    String keyF34_2 = "f34_2";
    String keyF36_2 = "f36_2";
    String keyF38_2 = "f38_2";
    String keyFv1810 = "fv1810";
    String keyFv1808 = "fv1808";
    String keyL1802 = "l1802";
    String keyT1802 = "t1802";
    String keyFv1902 = "fv1902";
    String keyL1816 = "l1816";
    String keyT1810 = "t1810";
    String keyL1815 = "l1815";
    String keyT1902 = "t1902";
    String keyL1807 = "l1807";
    String keyFv2302 = "fv2302";
    String keyT2302 = "t2302";
    String keyL303 = "l303";
    String keyFv903 = "fv903";
    String keyL904 = "l904";
    String keyT902 = "t902";
    String keyT2304 = "t2304";
    String keyL2301 = "l2301";
    String keyT303 = "t303";
    String keyFv2303 = "fv2303";
    String keyL1003 = "l1003";
    String keyT1001 = "t1001";
    String keyF30 = "f30";
    String keyFv2305 = "fv2305";
    String keyF41 = "f41";
    String keyFv1901 = "fv1901";
    String keyF30_1 = "f30_1";
    String keyF30_2 = "f30_2";
    String keyL1808 = "l1808";
    String keyF31 = "f31";
    String keyF31_1 = "f31_1";
    String keyT2101 = "t2101";
    String keyF31_2 = "f31_2";
    String keyFv2102 = "fv2102";
    String keyT2102 = "t2102";
    String keyL2202 = "l2202";
    String keyT2202 = "t2202";
    String keyT401 = "t401";
    String keyFv402 = "fv402";
    String keyF35 = "f35";
    String keyT402 = "t402";
    String keyL207 = "l207";
    String keyL901 = "l901";
    String keyL301 = "l301";
    String keyFv301 = "fv301";
    String keyT2303 = "t2303";
    /**
     * Unlike the others, this value is not derived from the field name, and it ends with an
     * underscore that text appended by a caller would keep as a separator.
     */
    String keyPrefRecordCurrent = "pref_record_current_";
    String keyT301 = "t301";
    String keyF4 = "f4";
    String keyT1101 = "t1101";
    String keyF4_1 = "f4_1";
    String keyT1301 = "t1301";
    String keyT2305 = "t2305";
    String keyF4_2 = "f4_2";
    String keyF40 = "f40";
    String keyL1002 = "l1002";
    String keyFv1301 = "fv1301";
    String keyFv2001 = "fv2001";
    String keyL1102 = "l1102";
    String keyT302 = "t302";
    String keyFv2002 = "fv2002";
    String keyL402 = "l402";
    String keyL1302 = "l1302";
    String keyT901 = "t901";
    String keyT2003 = "t2003";
    String keyL1301 = "l1301";
    String keyT2001 = "t2001";
    String keyF22 = "f22";
    String keyL1801 = "l1801";
    String keyT1002 = "t1002";
    String keyFv2003 = "fv2003";
    String keyFv1002 = "fv1002";
    String keyT1102 = "t1102";
    String keyFv1102 = "fv1102";
    String keyT1302 = "t1302";
    String keyFv1302 = "fv1302";
    String keyT1903 = "t1903";
    String keyF28_1 = "f28_1";
    String keyL1803 = "l1803";
    String keyF28_2 = "f28_2";
    /**
     * Renaming a field leaves the stored string unchanged, but changing a value means anything
     * already keyed by the old string is no longer found.
     */
    String keyL1804 = "l1804";
}
