;; A stand-in for the Campfire chat service, which can't be had here: a small in-memory HTTP server
;; that answers the routes clj-campfire.core calls, for the tests and the example. It is not Campfire.
;; Start: java -cp "target/classes:$(cat target/classpath.txt)" clojure.main stubs/campfire.clj PORT TOKEN ACCOUNT ROOM...
;; It listens on 127.0.0.1 (PORT 0 takes a free port) and prints the port as its first line.
(ns stubs.campfire
  (:require [clojure.data.json :as json]
            [clojure.string :as str])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.io IOException)
           (java.net InetSocketAddress URLDecoder)
           (java.nio.charset StandardCharsets)
           (java.time Instant)
           (java.util Base64)
           (java.util.concurrent Executors LinkedBlockingQueue ThreadFactory TimeUnit)))

(def message-types #{"TextMessage" "PasteMessage" "SoundMessage" "TweetMessage"})

(defn- now [] (str (Instant/now)))

(defn- new-state [token account room-names]
  (let [created (now)]
    (atom {:account {:id 1 :name account :subdomain account :owner_id 1 :created_at created}
           :users {1 {:id 1 :name (str account " owner") :type "Member" :admin true
                      :api_auth_token token :created_at created}}
           :rooms (into (sorted-map)
                        (map-indexed (fn [i room-name]
                                       [(inc i) {:id (inc i) :name room-name :topic nil :membership_limit 60
                                                 :locked false :created_at created :updated_at created}])
                                     room-names))
           :present {}
           :messages []
           :uploads []
           :listeners {}
           :last-id 0})))

(defn- send! [^HttpExchange ex status body]
  (let [bytes (.getBytes (if (nil? body) "" (json/write-str body)) StandardCharsets/UTF_8)]
    (.add (.getResponseHeaders ex) "Content-Type" "application/json; charset=utf-8")
    (.sendResponseHeaders ex status (if (pos? (alength bytes)) (alength bytes) -1))
    (with-open [out (.getResponseBody ex)]
      (.write out bytes))))

(defn- authorized? [^HttpExchange ex token]
  (= (.getFirst (.getRequestHeaders ex) "Authorization")
     (str "Basic " (.encodeToString (Base64/getEncoder) (.getBytes (str token ":X") StandardCharsets/UTF_8)))))

(defn- query-params [^HttpExchange ex]
  (into {}
        (for [pair (some-> (.getRawQuery (.getRequestURI ex)) (str/split #"&"))
              :let [[k v] (str/split pair #"=" 2)]]
          [(URLDecoder/decode k "UTF-8") (URLDecoder/decode (or v "") "UTF-8")])))

(defn- read-body ^bytes [^HttpExchange ex]
  (with-open [in (.getRequestBody ex)]
    (.readAllBytes in)))

(defn- post-message!
  "Adds a message to the room and hands it to each open live stream of that room."
  [state room-id fields]
  (let [new-state (swap! state (fn [s]
                                 (let [id (inc (:last-id s))]
                                   (-> s
                                       (assoc :last-id id)
                                       (update :messages conj (merge {:id id :room_id room-id :user_id 1 :created_at (now)}
                                                                     fields))))))
        message (peek (:messages new-state))]
    (doseq [^LinkedBlockingQueue q (get-in new-state [:listeners room-id])]
      (.put q message))
    message))

(defn- upload-part
  "The part named upload of a multipart/form-data body: its file name, content type and bytes."
  [^HttpExchange ex]
  (let [boundary (second (re-find #"boundary=\"?([^\";]+)" (str (.getFirst (.getRequestHeaders ex) "Content-Type"))))
        text (String. (read-body ex) StandardCharsets/ISO_8859_1)]
    (when boundary
      (some (fn [part]
              (let [split (.indexOf ^String part "\r\n\r\n")
                    headers (when (pos? split) (subs part 0 split))]
                (when (and headers (re-find #"name=\"upload\"" headers))
                  (let [content (subs part (+ split 4) (- (count part) 2))]
                    {:name (or (second (re-find #"filename=\"([^\"]*)\"" headers)) "upload")
                     :content_type (or (second (re-find #"(?i)content-type:\s*([^\r\n]+)" headers))
                                       "application/octet-stream")
                     :byte_size (count (.getBytes ^String content StandardCharsets/ISO_8859_1))}))))
            (str/split text (re-pattern (str "--" (java.util.regex.Pattern/quote boundary))))))))

(defn- stream-live! [^HttpExchange ex state room-id]
  (let [q (LinkedBlockingQueue.)]
    (swap! state update-in [:listeners room-id] (fnil conj #{}) q)
    (.add (.getResponseHeaders ex) "Content-Type" "application/json; charset=utf-8")
    (.sendResponseHeaders ex 200 0)
    (let [out (.getResponseBody ex)]
      (try
        (loop []
          (let [message (.poll q 1 TimeUnit/SECONDS)]
            (.write out (.getBytes (str (if message (json/write-str message) " ") "\r\n") StandardCharsets/UTF_8))
            (.flush out)
            (recur)))
        (catch IOException _)
        (finally
          (swap! state update-in [:listeners room-id] disj q)
          (.close ex))))))

(defn- handle [^HttpExchange ex state token]
  (let [method (.getRequestMethod ex)
        path (.getPath (.getRequestURI ex))
        s @state
        room-route (re-matches #"/room/(\d+)(?:/([a-z]+))?\.json" path)
        room-id (some-> (second room-route) Long/parseLong)
        user-id (second (re-matches #"/users/(me|\d+)\.json" path))
        action (nth room-route 2 nil)]
    (cond
      (not (authorized? ex token))
      (do (.add (.getResponseHeaders ex) "WWW-Authenticate" "Basic realm=\"Campfire\"")
          (send! ex 401 nil))

      (and (= method "GET") (= path "/account.json"))
      (send! ex 200 {:account (:account s)})

      (and (= method "GET") (= path "/rooms.json"))
      (send! ex 200 {:rooms (vec (vals (:rooms s)))})

      (and (= method "GET") user-id)
      (let [user (get-in s [:users (if (= user-id "me") 1 (Long/parseLong user-id))])]
        (if user
          (send! ex 200 {:user (if (= user-id "me") user (dissoc user :api_auth_token))})
          (send! ex 404 nil)))

      (or (nil? room-id) (not (contains? (:rooms s) room-id)))
      (send! ex 404 nil)

      (and (= method "GET") (nil? action))
      (send! ex 200 {:room (assoc (get-in s [:rooms room-id])
                                  :users (mapv #(dissoc (get-in s [:users %]) :api_auth_token)
                                               (sort (get-in s [:present room-id]))))})

      (and (= method "POST") (#{"join" "leave"} action))
      (do (swap! state update-in [:present room-id] (fnil (if (= action "join") conj disj) #{}) 1)
          (send! ex 200 nil))

      (and (= method "POST") (= action "speak"))
      (let [{:strs [type body]} (get (json/read-str (String. (read-body ex) StandardCharsets/UTF_8)) "message")]
        (if (and (message-types type) (string? body) (not (str/blank? body)))
          (send! ex 201 {:message (post-message! state room-id {:type type :body body})})
          (send! ex 422 {:errors [(if (message-types type) "Body can't be blank" "Type is not included in the list")]})))

      (and (= method "GET") (= action "recent"))
      (let [params (query-params ex)
            limit (Long/parseLong (get params "limit" "100"))
            since (Long/parseLong (get params "since_message_id" "0"))
            in-room (filter #(and (= room-id (:room_id %)) (> (:id %) since)) (:messages s))]
        (send! ex 200 {:messages (vec (take-last limit in-room))}))

      (and (= method "POST") (= action "uploads"))
      (if-let [part (upload-part ex)]
        (let [message (post-message! state room-id {:type "UploadMessage" :body (:name part)})
              upload (merge part (select-keys message [:id :room_id :user_id :created_at]))]
          (swap! state update :uploads conj upload)
          (send! ex 201 {:upload upload}))
        (send! ex 422 {:errors ["Upload is missing"]}))

      (and (= method "GET") (= action "live"))
      (stream-live! ex state room-id)

      :else
      (send! ex 404 nil))))

(defn start
  "Starts the stand-in on 127.0.0.1:port and returns the HttpServer."
  [port token account room-names]
  (let [state (new-state token account room-names)
        server (HttpServer/create (InetSocketAddress. "127.0.0.1" (int port)) 0)]
    (.createContext server "/" (reify HttpHandler
                                 (handle [_ ex]
                                   (try
                                     (handle ex state token)
                                     (catch Exception e
                                       (.printStackTrace e)
                                       (.close ex))))))
    (.setExecutor server (Executors/newCachedThreadPool
                           (reify ThreadFactory
                             (newThread [_ r] (doto (Thread. r) (.setDaemon true))))))
    (.start server)
    server))

(defn -main [port token account & room-names]
  (let [^HttpServer server (start (Long/parseLong port) token account room-names)]
    (println (.getPort (.getAddress server)))
    (flush)
    @(promise)))

(when *command-line-args*
  (apply -main *command-line-args*))
