;; Posts two messages to a room and prints that room's recent messages.
;; Usage: java -cp "target/classes:$(cat target/classpath.txt)" clojure.main example/campfire.clj HOST PORT TOKEN ROOM
(load "/zenmeza/core")
(require '[clj-campfire.core :as cf])

(let [[host port token room-name] *command-line-args*
      settings {:api-token token :sub-domain "example" :ssl false :host (str host ":" port)}]
  (cf/message settings room-name "Hello from clj-campfire")
  (cf/paste settings room-name "(+ 1 2)\n;=> 3")
  (doseq [{:keys [id type body]} (cf/recent-messages settings room-name)]
    (println id type (pr-str body))))
