// Stand-in for OkHttp's route under another name: the tree only keeps routes in a set.
package http

class Route
