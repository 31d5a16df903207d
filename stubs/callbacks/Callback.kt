// Stand-in for a library callback interface that the tree implements without naming a method of it.
package callbacks

interface Callback
