/*
 * Declares an empty class, reachable only from classes in the core package.
 */
package core;

class Viewer {}
