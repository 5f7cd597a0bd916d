/*
 * Stand-in for ud.c_2, a shrunk class of the IAB Open Measurement SDK (the publisher for HTML ad
 * sessions). Only named by WebClient kind 1, which the app never reaches (see ud.a_2).
 */
package ud;

public class c_2 extends a_2 {
}
