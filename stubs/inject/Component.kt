// Stand-in for a library component type that the tree only passes on.
package inject

interface Component
