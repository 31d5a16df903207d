// Stand-in for an unknown library's block action (DelegateAdapter mode 19 only holds it).
package blocks

interface BlockAction
